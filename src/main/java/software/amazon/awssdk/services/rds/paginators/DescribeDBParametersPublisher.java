package software.amazon.awssdk.services.rds.paginators;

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
import software.amazon.awssdk.services.rds.RDSAsyncClient;
import software.amazon.awssdk.services.rds.model.DescribeDBParametersRequest;
import software.amazon.awssdk.services.rds.model.DescribeDBParametersResponse;
import software.amazon.awssdk.services.rds.model.Parameter;

/**
 * Represents a paginated-response publisher for the DescribeDBParameters operation, publishing response pages or the data
 * in those pages.
 *
 * <p>
 * Pages are fetched asynchronously by following the marker of each response; use
 * {@link DescribeDBParametersPublisher#resume(DescribeDBParametersResponse)} to continue after a recorded page.
 * </p>
 */
public class DescribeDBParametersPublisher implements SdkPublisher<DescribeDBParametersResponse> {

    private final RDSAsyncClient client;

    private final DescribeDBParametersRequest firstRequest;

    private final AsyncPageFetcher nextPageFetcher;

    /**
     * This flag is set only through the constructor. It is true only for the empty publisher that
     * resume builds, and it reaches the item publisher, which never goes through the overridden
     * subscribe.
     */
    private boolean isLastPage;

    public DescribeDBParametersPublisher(RDSAsyncClient client, DescribeDBParametersRequest firstRequest) {
        this(client, firstRequest, false);
    }

    private DescribeDBParametersPublisher(RDSAsyncClient client, DescribeDBParametersRequest firstRequest, boolean isLastPage) {
        this.client = client;
        this.firstRequest = firstRequest;
        this.isLastPage = isLastPage;
        this.nextPageFetcher = new DescribeDBParametersResponseFetcher();
    }

    @Override
    public void subscribe(Subscriber<? super DescribeDBParametersResponse> subscriber) {
        // Each subscriber gets its own subscription over the shared fetcher. The fetcher keeps no
        // page position, so subscribers do not affect each other's progress.
        subscriber.onSubscribe(new ResponsesSubscription<>(subscriber, nextPageFetcher));
    }

    /**
     * <p>
     * Creates a Publisher whose {@link Subscriber#onNext(Object)} is invoked for each {@link Parameter} in the responses,
     * unlike {@link DescribeDBParametersPublisher#subscribe(Subscriber)} where it is invoked for each page. Subsequent pages
     * are fetched as needed.
     * </p>
     *
     * @return Publisher of the {@link Parameter}s in all pages
     */
    public final SdkPublisher<Parameter> parameters() {
        Function<DescribeDBParametersResponse, Iterator<Parameter>> getIterator = r -> {
            // A null page, or a page whose parameter list is null, publishes no items instead of
            // failing the stream.
            if (r == null || r.parameters() == null) {
                return Collections.emptyIterator();
            }
            return r.parameters().iterator();
        };
        // A separate fetcher is used here, but fetchers hold no state, so it behaves like
        // nextPageFetcher. Items bypass subscribe, so isLastPage is the only way the empty resumed
        // publisher reaches this path.
        return new PaginatedItemsPublisher<>(new DescribeDBParametersResponseFetcher(), getIterator, isLastPage);
    }

    /**
     * <p>
     * Resume the pagination after a previous successful page. If that page has a marker, the returned Publisher continues
     * from it; otherwise the returned Publisher publishes no pages.
     * </p>
     *
     * @return Publisher that continues after the given response.
     */
    public final DescribeDBParametersPublisher resume(DescribeDBParametersResponse lastSuccessfulPage) {
        // lastSuccessfulPage must not be null, because hasNextPage reads its marker directly.
        if (nextPageFetcher.hasNextPage(lastSuccessfulPage)) {
            // The marker becomes part of the new first request, so the new publisher's first fetch
            // continues after lastSuccessfulPage.
            return new DescribeDBParametersPublisher(client, firstRequest.toBuilder().marker(lastSuccessfulPage.marker()).build());
        } else {
            // Overriding subscribe covers only page subscribers. Passing true is what stops
            // parameters() on this instance as well.
            return new DescribeDBParametersPublisher(client, firstRequest, true) {
                @Override
                public void subscribe(Subscriber<? super DescribeDBParametersResponse> subscriber) {
                    // The subscriber receives a subscription that is not backed by the fetcher, so
                    // no request is sent.
                    subscriber.onSubscribe(new EmptySubscription(subscriber));
                }
            };
        }
    }

    private class DescribeDBParametersResponseFetcher implements AsyncPageFetcher<DescribeDBParametersResponse> {
        @Override
        public boolean hasNextPage(DescribeDBParametersResponse previousPage) {
            // A null marker is the only signal that ends pagination.
            return previousPage.marker() != null;
        }

        @Override
        public CompletableFuture<DescribeDBParametersResponse> nextPage(DescribeDBParametersResponse previousPage) {
            if (previousPage == null) {
                // The first page uses the caller's request unchanged.
                return client.describeDBParameters(firstRequest);
            }

            // Later pages copy the first request and replace only the marker, so every other
            // request field stays the same across pages.
            return client.describeDBParameters(firstRequest.toBuilder().marker(previousPage.marker()).build());
        }
    }
}
