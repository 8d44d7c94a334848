// Replaces part of the core runtime: the items of every page of an asynchronous paginator, in order.
package software.amazon.awssdk.core.pagination.async;

import java.util.Iterator;
import java.util.function.Function;

import org.reactivestreams.Subscriber;

public class PaginatedItemsPublisher<R, T> implements SdkPublisher<T> {
    private final AsyncPageFetcher<R> nextPageFetcher;
    private final Function<R, Iterator<T>> getItemIterator;
    private final boolean isLastPage;

    public PaginatedItemsPublisher(AsyncPageFetcher<R> nextPageFetcher, Function<R, Iterator<T>> getItemIterator,
                                   boolean isLastPage) {
        this.nextPageFetcher = nextPageFetcher;
        this.getItemIterator = getItemIterator;
        this.isLastPage = isLastPage;
    }

    @Override
    public void subscribe(Subscriber<? super T> subscriber) {
        // After the last page there is nothing to fetch: the subscriber completes at its first request.
        subscriber.onSubscribe(isLastPage ? new EmptySubscription(subscriber)
                : new ItemsSubscription<>(subscriber, nextPageFetcher, getItemIterator));
    }
}
