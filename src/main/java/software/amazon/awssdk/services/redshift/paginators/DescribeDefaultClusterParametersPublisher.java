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
import software.amazon.awssdk.services.redshift.model.DescribeDefaultClusterParametersRequest;
import software.amazon.awssdk.services.redshift.model.DescribeDefaultClusterParametersResponse;
import software.amazon.awssdk.services.redshift.model.Parameter;

/**
 * Represents a paginated request to the DescribeDefaultClusterParameters operation. This class implements the
 * {@link SdkPublisher} interface and supports a single {@link Subscriber} to
 * consume the responses asynchronously.
 * Execute the request with the {@link #subscribe(Subscriber)} method and pass in {@link Subscriber} implementation.
 *
 * @see #subscribe(Subscriber)
 */

public class DescribeDefaultClusterParametersPublisher implements SdkPublisher<DescribeDefaultClusterParametersResponse> {
    private final RedshiftAsyncClient client;

    /**
     * Never changed after construction. Each page request copies it and replaces only the marker.
     */
    private final DescribeDefaultClusterParametersRequest firstRequest;

    private final AsyncPageFetcher nextPageFetcher;

    /**
     * Only parameters() reads this; subscribe() ignores it. It is true only for the empty
     * publisher that resume() returns once no pages remain.
     */
    private boolean isLastPage;

    public DescribeDefaultClusterParametersPublisher(RedshiftAsyncClient client,
                                                     DescribeDefaultClusterParametersRequest firstRequest) {
        this(client, firstRequest, false);
    }

    private DescribeDefaultClusterParametersPublisher(RedshiftAsyncClient client,
                                                      DescribeDefaultClusterParametersRequest firstRequest,
                                                      boolean isLastPage) {
        this.client = client;
        this.firstRequest = firstRequest;
        this.isLastPage = isLastPage;
        this.nextPageFetcher = new DescribeDefaultClusterParametersResponseFetcher();
    }

    /**
     * Subscribes the given subscriber to the response pages.
     */
    @Override
    public void subscribe(Subscriber<? super DescribeDefaultClusterParametersResponse> subscriber) {
        // Each subscriber gets its own subscription, which starts again from firstRequest. The
        // shared fetcher keeps no page state.
        subscriber.onSubscribe(new ResponsesSubscription<>(subscriber, nextPageFetcher));
    }

    /**
     * This is a convenience method that creates a {@link PaginatedItemsPublisher} which can be
     * used to subscribe to the paginated items returned in the client calls.
     * It iterates through the responses of
     * {@link RedshiftAsyncClient#describeDefaultClusterParameters(DescribeDefaultClusterParametersRequest)}
     * and further through the parameters of {@link DescribeDefaultClusterParametersResponse#defaultClusterParameters()}.
     *
     * @return A publisher of {@link Parameter} items from all response pages.
     */
    public final SdkPublisher<Parameter> parameters() {
        // Each level is checked because the parameters sit inside defaultClusterParameters. A null
        // page or a missing level adds no items.
        Function<DescribeDefaultClusterParametersResponse, Iterator<Parameter>> getIterator = response -> {
            if (response != null && response.defaultClusterParameters() != null
                && response.defaultClusterParameters().parameters() != null) {
                return response.defaultClusterParameters().parameters().iterator();
            }
            return Collections.emptyIterator();
        };
        // This uses a fresh fetcher instead of subscribe(), so the subscribe override in resume()
        // does not reach it. isLastPage is what tells the items publisher that nothing remains.
        return new PaginatedItemsPublisher<>(
                new DescribeDefaultClusterParametersPublisher.DescribeDefaultClusterParametersResponseFetcher(),
                getIterator, isLastPage);
    }

    /**
     * Resume paginating from {@code lastSuccessfulPage} of the request.
     *
     * @param lastSuccessfulPage Page of a previous request to resume pagination from
     * @return A new publisher which starts making the request from the next page.
     */
    public final DescribeDefaultClusterParametersPublisher resume(DescribeDefaultClusterParametersResponse lastSuccessfulPage) {
        // lastSuccessfulPage and its defaultClusterParameters must both be non-null, because
        // hasNextPage reads the marker through them.
        if (nextPageFetcher.hasNextPage(lastSuccessfulPage)) {
            // The marker comes from the nested defaultClusterParameters and is set as the
            // request's top-level marker.
            return new DescribeDefaultClusterParametersPublisher(client,
                                                                 firstRequest.toBuilder()
                                                                         .marker(lastSuccessfulPage.defaultClusterParameters()
                                                                                         .marker()).build());
        } else {
            // Passing true keeps parameters() on the result from fetching. subscribe is overridden
            // so response subscribers get an empty subscription and no request is sent.
            return new DescribeDefaultClusterParametersPublisher(client, firstRequest, true) {
                @Override
                public void subscribe(Subscriber<? super DescribeDefaultClusterParametersResponse> subscriber) {
                    subscriber.onSubscribe(new EmptySubscription(subscriber));
                }
            };
        }
    }

    /**
     * An inner class so it can read client and firstRequest. It holds no state, so a new instance
     * behaves like the shared one.
     */
    private class DescribeDefaultClusterParametersResponseFetcher implements
            AsyncPageFetcher<DescribeDefaultClusterParametersResponse> {
        @Override
        public boolean hasNextPage(DescribeDefaultClusterParametersResponse previousPage) {
            // The marker is nested in defaultClusterParameters, so a page passed here must have
            // that member. A null marker means the last page.
            return previousPage.defaultClusterParameters().marker() != null;
        }

        @Override
        public CompletableFuture<DescribeDefaultClusterParametersResponse> nextPage(
                DescribeDefaultClusterParametersResponse previousPage) {
            // A null previous page means the first call, so firstRequest is sent unchanged,
            // including any marker the caller set.
            if (previousPage == null) {
                return client.describeDefaultClusterParameters(firstRequest);
            }
            // For example, if page one's defaultClusterParameters holds marker m1, page two is
            // firstRequest with marker m1.
            return client.describeDefaultClusterParameters(firstRequest.toBuilder()
                                                                   .marker(previousPage.defaultClusterParameters().marker())
                                                                   .build());
        }
    }
}
