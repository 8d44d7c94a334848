package software.amazon.awssdk.services.rds.paginators;

import java.util.Collections;
import java.util.Iterator;
import java.util.function.Function;

import software.amazon.awssdk.core.pagination.PaginatedItemsIterable;
import software.amazon.awssdk.core.pagination.PaginatedResponsesIterator;
import software.amazon.awssdk.core.pagination.SdkIterable;
import software.amazon.awssdk.core.pagination.SyncPageFetcher;
import software.amazon.awssdk.services.rds.RDSClient;
import software.amazon.awssdk.services.rds.model.DBParameterGroup;
import software.amazon.awssdk.services.rds.model.DescribeDBParameterGroupsRequest;
import software.amazon.awssdk.services.rds.model.DescribeDBParameterGroupsResponse;

/**
 * Represents a paginated-response iterable for the DescribeDBParameterGroups operation, providing access to the response
 * pages and the data in those pages.
 *
 * <p>
 * Pages are fetched by following the marker of each response; use
 * {@link DescribeDBParameterGroupsIterable#resume(DescribeDBParameterGroupsResponse)} to continue after a recorded page.
 * </p>
 */
public class DescribeDBParameterGroupsIterable implements SdkIterable<DescribeDBParameterGroupsResponse> {
    private final RDSClient client;

    private final DescribeDBParameterGroupsRequest firstRequest;

    /**
     * The fetcher keeps no page position of its own, so one instance can serve every iterator this
     * iterable hands out.
     */
    private final SyncPageFetcher nextPageFetcher;

    public DescribeDBParameterGroupsIterable(RDSClient client, DescribeDBParameterGroupsRequest firstRequest) {
        this.client = client;
        this.firstRequest = firstRequest;
        this.nextPageFetcher = new DescribeDBParameterGroupsResponseFetcher();
    }

    @Override
    public Iterator<DescribeDBParameterGroupsResponse> iterator() {
        // Each call builds a new iterator over the same fetcher. Because the fetcher holds no
        // position, separate iterations share no progress.
        return new PaginatedResponsesIterator<>(nextPageFetcher);
    }

    /**
     * <p>
     * Iterates over the {@link DBParameterGroup}s of every page, fetching subsequent pages as needed. Pages without
     * parameter groups contribute no items.
     * </p>
     *
     * @return Synchronous {@link SdkIterable} of the {@link DBParameterGroup}s in all pages
     */
    public final SdkIterable<DBParameterGroup> dbParameterGroups() {
        Function<DescribeDBParameterGroupsResponse, Iterator<DBParameterGroup>> getIterator = r -> {
            // A null page, or a page whose group list is null, contributes no items instead of
            // failing the whole iteration.
            if (r == null || r.dbParameterGroups() == null) {
                return Collections.emptyIterator();
            }
            return r.dbParameterGroups().iterator();
        };
        return new PaginatedItemsIterable<>(this, getIterator);
    }

    /**
     * <p>
     * Resume the pagination after a previous successful page. If that page has a marker, the returned iterable continues
     * from it; otherwise the returned iterable yields no pages.
     * </p>
     *
     * @return Iterable that continues after the given response.
     */
    public final DescribeDBParameterGroupsIterable resume(DescribeDBParameterGroupsResponse lastSuccessfulPage) {
        // lastSuccessfulPage must not be null, because hasNextPage reads its marker directly.
        if (nextPageFetcher.hasNextPage(lastSuccessfulPage)) {
            // The marker is written into the new first request, so the new iterable's first fetch
            // asks for the page after lastSuccessfulPage.
            return new DescribeDBParameterGroupsIterable(client, firstRequest.toBuilder().marker(lastSuccessfulPage.marker()).build());
        } else {
            // Without a marker, the recorded page was the last one. dbParameterGroups() reads
            // through this overridden iterator, so it yields no items either.
            return new DescribeDBParameterGroupsIterable(client, firstRequest) {
                @Override
                public Iterator<DescribeDBParameterGroupsResponse> iterator() {
                    return Collections.emptyIterator();
                }
            };
        }
    }

    private class DescribeDBParameterGroupsResponseFetcher implements SyncPageFetcher<DescribeDBParameterGroupsResponse> {
        @Override
        public boolean hasNextPage(DescribeDBParameterGroupsResponse previousPage) {
            // A null marker is the only signal that ends pagination.
            return previousPage.marker() != null;
        }

        @Override
        public DescribeDBParameterGroupsResponse nextPage(DescribeDBParameterGroupsResponse previousPage) {
            if (previousPage == null) {
                // The first page is requested with the caller's request unchanged.
                return client.describeDBParameterGroups(firstRequest);
            }

            // Later pages copy every field of the first request and replace only the marker, so
            // the other request fields stay the same on every page.
            return client.describeDBParameterGroups(firstRequest.toBuilder().marker(previousPage.marker()).build());
        }
    }
}
