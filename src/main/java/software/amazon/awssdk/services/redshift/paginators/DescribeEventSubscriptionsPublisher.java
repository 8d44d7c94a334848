package software.amazon.awssdk.services.redshift.paginators;

import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import org.reactivestreams.Subscriber;

import software.amazon.awssdk.core.pagination.async.AsyncPageFetcher;
import software.amazon.awssdk.core.pagination.async.EmptySubscription;
import software.amazon.awssdk.core.pagination.async.PaginatedItemsPublisher;
import software.amazon.awssdk.core.pagination.async.ResponsesSubscription;
import software.amazon.awssdk.core.pagination.async.SdkPublisher;
import software.amazon.awssdk.services.redshift.RedshiftAsyncClient;
import software.amazon.awssdk.services.redshift.model.DescribeEventSubscriptionsRequest;
import software.amazon.awssdk.services.redshift.model.DescribeEventSubscriptionsResponse;
import software.amazon.awssdk.services.redshift.model.EventSubscription;

/**
 * Represents a paginated request to the DescribeEventSubscriptions operation. This class implements the
 * {@link SdkPublisher} interface and supports a single {@link Subscriber} to
 * consume the responses asynchronously.
 * Execute the request with the {@link #subscribe(Subscriber)} method and pass in {@link Subscriber} implementation.
 *
 * @see #subscribe(Subscriber)
 */

public class DescribeEventSubscriptionsPublisher implements SdkPublisher<DescribeEventSubscriptionsResponse> {
    private final RedshiftAsyncClient client;

    /**
     * Never changed after construction. Each page request copies it and replaces only the marker.
     */
    private final DescribeEventSubscriptionsRequest firstRequest;

    private final AsyncPageFetcher nextPageFetcher;

    /**
     * Only eventSubscriptionsList() reads this; subscribe() ignores it. It is true only for the
     * empty publisher that resume() returns after the last page.
     */
    private boolean isLastPage;

    public DescribeEventSubscriptionsPublisher(RedshiftAsyncClient client, DescribeEventSubscriptionsRequest firstRequest) {
        this(client, firstRequest, false);
    }

    private DescribeEventSubscriptionsPublisher(RedshiftAsyncClient client, DescribeEventSubscriptionsRequest firstRequest,
                                                boolean isLastPage) {
        this.client = client;
        this.firstRequest = firstRequest;
        this.isLastPage = isLastPage;
        this.nextPageFetcher = new DescribeEventSubscriptionsResponseFetcher();
    }

    /**
     * Subscribes the given subscriber to the response pages.
     */
    @Override
    public void subscribe(Subscriber<? super DescribeEventSubscriptionsResponse> subscriber) {
        // Each subscriber gets its own subscription, which starts again from firstRequest. The
        // shared fetcher holds no page state.
        subscriber.onSubscribe(new ResponsesSubscription<>(subscriber, nextPageFetcher));
    }

    /**
     * This is a convenience method that creates a {@link PaginatedItemsPublisher} which can be
     * used to subscribe to the paginated items returned in the client calls.
     * It iterates through the responses of
     * {@link RedshiftAsyncClient#describeEventSubscriptions(DescribeEventSubscriptionsRequest)} and further
     * through the contents of {@link DescribeEventSubscriptionsResponse#eventSubscriptionsList()}.
     *
     * @return A publisher of {@link EventSubscription} items from all response pages.
     */
    public final SdkPublisher<EventSubscription> eventSubscriptionsList() {
        // A null page, or a page whose eventSubscriptionsList is null, adds no items instead of
        // failing.
        Function<DescribeEventSubscriptionsResponse, Iterator<EventSubscription>> getIterator = response -> {
            if (response != null && response.eventSubscriptionsList() != null) {
                return response.eventSubscriptionsList().iterator();
            }
            return Collections.emptyIterator();
        };
        // This uses a fresh fetcher instead of subscribe(), so the subscribe override in resume()
        // does not reach it. isLastPage is what tells the items publisher that no pages remain.
        return new PaginatedItemsPublisher<>(
                new DescribeEventSubscriptionsPublisher.DescribeEventSubscriptionsResponseFetcher(), getIterator, isLastPage);
    }

    /**
     * Resume paginating from {@code lastSuccessfulPage} of the request.
     *
     * @param lastSuccessfulPage Page of a previous request to resume pagination from
     * @return A new publisher which starts making the request from the next page.
     */
    public final DescribeEventSubscriptionsPublisher resume(DescribeEventSubscriptionsResponse lastSuccessfulPage) {
        // lastSuccessfulPage must not be null, because hasNextPage reads its marker. A non-null
        // marker means more pages remain, and the new request starts from it.
        if (nextPageFetcher.hasNextPage(lastSuccessfulPage)) {
            return new DescribeEventSubscriptionsPublisher(client,
                                                           firstRequest.toBuilder()
                                                                   .marker(lastSuccessfulPage.marker()).build());
        } else {
            // Passing true keeps eventSubscriptionsList() on the result from fetching. subscribe
            // is overridden so response subscribers get an empty subscription and no request is
            // sent.
            return new DescribeEventSubscriptionsPublisher(client, firstRequest, true) {
                @Override
                public void subscribe(Subscriber<? super DescribeEventSubscriptionsResponse> subscriber) {
                    subscriber.onSubscribe(new EmptySubscription(subscriber));
                }
            };
        }
    }

    /**
     * An inner class so it can read client and firstRequest. It holds no state, so a new instance
     * behaves like the shared one.
     */
    private class DescribeEventSubscriptionsResponseFetcher implements AsyncPageFetcher<DescribeEventSubscriptionsResponse> {
        @Override
        public boolean hasNextPage(DescribeEventSubscriptionsResponse previousPage) {
            return previousPage.marker() != null;
        }

        @Override
        public CompletableFuture<DescribeEventSubscriptionsResponse> nextPage(DescribeEventSubscriptionsResponse previousPage) {
            // A null previous page means the first call, so firstRequest is sent unchanged,
            // including any marker the caller set.
            if (previousPage == null) {
                return client.describeEventSubscriptions(firstRequest);
            }
            // For example, if page one returns marker m1, page two is firstRequest with marker m1.
            // A null marker ends the stream.
            return client.describeEventSubscriptions(firstRequest.toBuilder().marker(previousPage.marker()).build());
        }
    }
}
