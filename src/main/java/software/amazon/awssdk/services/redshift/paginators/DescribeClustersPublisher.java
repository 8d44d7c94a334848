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
import software.amazon.awssdk.services.redshift.model.Cluster;
import software.amazon.awssdk.services.redshift.model.DescribeClustersRequest;
import software.amazon.awssdk.services.redshift.model.DescribeClustersResponse;

/**
 * Represents a paginated request to the DescribeClusters operation. This class implements the {@link SdkPublisher}
 * interface and supports a single {@link Subscriber} to consume the responses asynchronously.
 * Execute the request with the {@link #subscribe(Subscriber)} method and pass in {@link Subscriber} implementation.
 *
 * @see #subscribe(Subscriber)
 */

public class DescribeClustersPublisher implements SdkPublisher<DescribeClustersResponse> {
    private final RedshiftAsyncClient client;

    /**
     * Never changed after construction. Each page request is a copy of it with only the marker
     * replaced.
     */
    private final DescribeClustersRequest firstRequest;

    private final AsyncPageFetcher nextPageFetcher;

    /**
     * Only clusters() reads this; subscribe() ignores it. It is true only for the empty publisher
     * that resume() returns after the last page.
     */
    private boolean isLastPage;

    public DescribeClustersPublisher(RedshiftAsyncClient client, DescribeClustersRequest firstRequest) {
        this(client, firstRequest, false);
    }

    private DescribeClustersPublisher(RedshiftAsyncClient client, DescribeClustersRequest firstRequest,
                                      boolean isLastPage) {
        this.client = client;
        this.firstRequest = firstRequest;
        this.isLastPage = isLastPage;
        this.nextPageFetcher = new DescribeClustersResponseFetcher();
    }

    /**
     * Subscribes the given subscriber to the response pages.
     */
    @Override
    public void subscribe(Subscriber<? super DescribeClustersResponse> subscriber) {
        // Each subscriber gets its own subscription, which starts again from firstRequest. The
        // shared fetcher holds no page state.
        subscriber.onSubscribe(new ResponsesSubscription<>(subscriber, nextPageFetcher));
    }

    /**
     * This is a convenience method that creates a {@link PaginatedItemsPublisher} which can be
     * used to subscribe to the paginated items returned in the client calls.
     * It iterates through the responses of {@link RedshiftAsyncClient#describeClusters(DescribeClustersRequest)}
     * and further through the contents of {@link DescribeClustersResponse#clusters()}.
     *
     * @return A publisher of {@link Cluster} items from all response pages.
     */
    public final SdkPublisher<Cluster> clusters() {
        // A null page, or a page whose clusters list is null, adds no items instead of failing.
        Function<DescribeClustersResponse, Iterator<Cluster>> getIterator = response -> {
            if (response != null && response.clusters() != null) {
                return response.clusters().iterator();
            }
            return Collections.emptyIterator();
        };
        // This uses a fresh fetcher instead of subscribe(), so the subscribe override in resume()
        // does not reach it. Passing isLastPage is what tells the items publisher that no pages
        // remain.
        return new PaginatedItemsPublisher<>(new DescribeClustersPublisher.DescribeClustersResponseFetcher(), getIterator,
                                             isLastPage);
    }

    /**
     * Resume paginating from {@code lastSuccessfulPage} of the request.
     *
     * @param lastSuccessfulPage Page of a previous request to resume pagination from
     * @return A new publisher which starts making the request from the next page.
     */
    public final DescribeClustersPublisher resume(DescribeClustersResponse lastSuccessfulPage) {
        // lastSuccessfulPage must not be null, because hasNextPage reads its marker. A non-null
        // marker means more pages remain, and the new request starts from it.
        if (nextPageFetcher.hasNextPage(lastSuccessfulPage)) {
            return new DescribeClustersPublisher(client,
                                                 firstRequest.toBuilder().marker(lastSuccessfulPage.marker()).build());
        } else {
            // Passing true keeps clusters() on the result from fetching. subscribe is overridden
            // so response subscribers get an empty subscription and no request is sent.
            return new DescribeClustersPublisher(client, firstRequest, true) {
                @Override
                public void subscribe(Subscriber<? super DescribeClustersResponse> subscriber) {
                    subscriber.onSubscribe(new EmptySubscription(subscriber));
                }
            };
        }
    }

    /**
     * An inner class so it can read client and firstRequest. It holds no state, so a new instance
     * behaves the same as the shared one.
     */
    private class DescribeClustersResponseFetcher implements AsyncPageFetcher<DescribeClustersResponse> {
        @Override
        public boolean hasNextPage(DescribeClustersResponse previousPage) {
            return previousPage.marker() != null;
        }

        @Override
        public CompletableFuture<DescribeClustersResponse> nextPage(DescribeClustersResponse previousPage) {
            // A null previous page means the first call, so the request goes out unchanged,
            // including any marker the caller set.
            if (previousPage == null) {
                return client.describeClusters(firstRequest);
            }
            // For example, if page one returns marker m1, page two is firstRequest with marker m1.
            // A null marker ends the stream.
            return client.describeClusters(firstRequest.toBuilder().marker(previousPage.marker()).build());
        }
    }
}
