// Replaces part of the core runtime: sends the pages of an asynchronous paginator, one per unit of demand.
package software.amazon.awssdk.core.pagination.async;

import java.util.Collections;

import org.reactivestreams.Subscriber;

public class ResponsesSubscription<T> extends ItemsSubscription<T, T> {
    public ResponsesSubscription(Subscriber<? super T> subscriber, AsyncPageFetcher<T> nextPageFetcher) {
        super(subscriber, nextPageFetcher, page -> Collections.singletonList(page).iterator());
    }
}
