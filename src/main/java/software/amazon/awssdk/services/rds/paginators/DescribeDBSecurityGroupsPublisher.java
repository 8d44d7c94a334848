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
import software.amazon.awssdk.services.rds.model.DBSecurityGroup;
import software.amazon.awssdk.services.rds.model.DescribeDBSecurityGroupsRequest;
import software.amazon.awssdk.services.rds.model.DescribeDBSecurityGroupsResponse;

/**
 * Represents a paginated-response publisher for the DescribeDBSecurityGroups operation, publishing response pages or the
 * data in those pages.
 *
 * <p>
 * Pages are fetched asynchronously by following the marker of each response; use
 * {@link DescribeDBSecurityGroupsPublisher#resume(DescribeDBSecurityGroupsResponse)} to continue after a recorded page.
 * </p>
 */
public class DescribeDBSecurityGroupsPublisher implements SdkPublisher<DescribeDBSecurityGroupsResponse> {

    private final RDSAsyncClient client;

    private final DescribeDBSecurityGroupsRequest firstRequest;

    private final AsyncPageFetcher nextPageFetcher;

    /**
     * This flag is set only through the constructor. It is true only for the empty publisher that
     * resume builds, and it is handed to the item publisher, which never goes through the
     * overridden subscribe.
     */
    private boolean isLastPage;

    public DescribeDBSecurityGroupsPublisher(RDSAsyncClient client, DescribeDBSecurityGroupsRequest firstRequest) {
        this(client, firstRequest, false);
    }

    private DescribeDBSecurityGroupsPublisher(RDSAsyncClient client, DescribeDBSecurityGroupsRequest firstRequest,
            boolean isLastPage) {
        this.client = client;
        this.firstRequest = firstRequest;
        this.isLastPage = isLastPage;
        this.nextPageFetcher = new DescribeDBSecurityGroupsResponseFetcher();
    }

    @Override
    public void subscribe(Subscriber<? super DescribeDBSecurityGroupsResponse> subscriber) {
        // Each subscriber gets its own subscription over the shared fetcher. The fetcher keeps no
        // page position, so subscribers do not affect each other's progress.
        subscriber.onSubscribe(new ResponsesSubscription<>(subscriber, nextPageFetcher));
    }

    /**
     * <p>
     * Creates a Publisher whose {@link Subscriber#onNext(Object)} is invoked for each {@link DBSecurityGroup} in the
     * responses, unlike {@link DescribeDBSecurityGroupsPublisher#subscribe(Subscriber)} where it is invoked for each page.
     * Subsequent pages are fetched as needed.
     * </p>
     *
     * @return Publisher of the {@link DBSecurityGroup}s in all pages
     */
    public final SdkPublisher<DBSecurityGroup> dbSecurityGroups() {
        Function<DescribeDBSecurityGroupsResponse, Iterator<DBSecurityGroup>> getIterator = r -> {
            // A null page, or a page whose security group list is null, publishes no items instead
            // of failing the stream.
            if (r == null || r.dbSecurityGroups() == null) {
                return Collections.emptyIterator();
            }
            return r.dbSecurityGroups().iterator();
        };
        // A separate fetcher is used here, but fetchers hold no state, so it behaves like
        // nextPageFetcher. Items are published straight from the fetcher, bypassing subscribe, so
        // isLastPage is the only way the empty resumed publisher reaches this path.
        return new PaginatedItemsPublisher<>(new DescribeDBSecurityGroupsResponseFetcher(), getIterator, isLastPage);
    }

    /**
     * <p>
     * Resume the pagination after a previous successful page. If that page has a marker, the returned Publisher continues
     * from it; otherwise the returned Publisher publishes no pages.
     * </p>
     *
     * @return Publisher that continues after the given response.
     */
    public final DescribeDBSecurityGroupsPublisher resume(DescribeDBSecurityGroupsResponse lastSuccessfulPage) {
        // lastSuccessfulPage must not be null, because hasNextPage reads its marker directly.
        if (nextPageFetcher.hasNextPage(lastSuccessfulPage)) {
            // The marker becomes part of the new first request, so the new publisher's first fetch
            // continues after lastSuccessfulPage.
            return new DescribeDBSecurityGroupsPublisher(client, firstRequest.toBuilder().marker(lastSuccessfulPage.marker()).build());
        } else {
            // Overriding subscribe covers only page subscribers. Passing true is what stops
            // dbSecurityGroups() on this instance as well.
            return new DescribeDBSecurityGroupsPublisher(client, firstRequest, true) {
                @Override
                public void subscribe(Subscriber<? super DescribeDBSecurityGroupsResponse> subscriber) {
                    // The subscriber receives a subscription that is not backed by the fetcher, so
                    // no request is sent.
                    subscriber.onSubscribe(new EmptySubscription(subscriber));
                }
            };
        }
    }

    private class DescribeDBSecurityGroupsResponseFetcher implements AsyncPageFetcher<DescribeDBSecurityGroupsResponse> {
        @Override
        public boolean hasNextPage(DescribeDBSecurityGroupsResponse previousPage) {
            // A null marker is the only signal that ends pagination.
            return previousPage.marker() != null;
        }

        @Override
        public CompletableFuture<DescribeDBSecurityGroupsResponse> nextPage(DescribeDBSecurityGroupsResponse previousPage) {
            if (previousPage == null) {
                // The first page uses the caller's request unchanged.
                return client.describeDBSecurityGroups(firstRequest);
            }

            // Later pages copy the first request and replace only the marker, so every other
            // request field stays the same across pages.
            return client.describeDBSecurityGroups(firstRequest.toBuilder().marker(previousPage.marker()).build());
        }
    }
}
