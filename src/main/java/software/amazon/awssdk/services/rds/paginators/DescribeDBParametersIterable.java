package software.amazon.awssdk.services.rds.paginators;

import java.util.Collections;
import java.util.Iterator;
import java.util.function.Function;

import software.amazon.awssdk.core.pagination.PaginatedItemsIterable;
import software.amazon.awssdk.core.pagination.PaginatedResponsesIterator;
import software.amazon.awssdk.core.pagination.SdkIterable;
import software.amazon.awssdk.core.pagination.SyncPageFetcher;
import software.amazon.awssdk.services.rds.RDSClient;
import software.amazon.awssdk.services.rds.model.DescribeDBParametersRequest;
import software.amazon.awssdk.services.rds.model.DescribeDBParametersResponse;
import software.amazon.awssdk.services.rds.model.Parameter;

/**
 * Represents a paginated-response iterable for the DescribeDBParameters operation, providing access to the response pages
 * and the data in those pages.
 *
 * <p>
 * Pages are fetched by following the marker of each response; use
 * {@link DescribeDBParametersIterable#resume(DescribeDBParametersResponse)} to continue after a recorded page.
 * </p>
 */
public class DescribeDBParametersIterable implements SdkIterable<DescribeDBParametersResponse> {
    private final RDSClient client;

    private final DescribeDBParametersRequest firstRequest;

    /**
     * The fetcher keeps no page position, so one instance can serve every iterator this iterable
     * returns.
     */
    private final SyncPageFetcher nextPageFetcher;

    public DescribeDBParametersIterable(RDSClient client, DescribeDBParametersRequest firstRequest) {
        this.client = client;
        this.firstRequest = firstRequest;
        this.nextPageFetcher = new DescribeDBParametersResponseFetcher();
    }

    @Override
    public Iterator<DescribeDBParametersResponse> iterator() {
        // Each call builds a new iterator over the same fetcher. Because the fetcher holds no
        // position, separate iterations share no progress.
        return new PaginatedResponsesIterator<>(nextPageFetcher);
    }

    /**
     * <p>
     * Iterates over the {@link Parameter}s of every page, fetching subsequent pages as needed. Pages without parameters
     * contribute no items.
     * </p>
     *
     * @return Synchronous {@link SdkIterable} of the {@link Parameter}s in all pages
     */
    public final SdkIterable<Parameter> parameters() {
        Function<DescribeDBParametersResponse, Iterator<Parameter>> getIterator = r -> {
            // A null page, or a page whose parameter list is null, contributes no items instead of
            // failing the iteration.
            if (r == null || r.parameters() == null) {
                return Collections.emptyIterator();
            }
            return r.parameters().iterator();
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
    public final DescribeDBParametersIterable resume(DescribeDBParametersResponse lastSuccessfulPage) {
        // lastSuccessfulPage must not be null, because hasNextPage reads its marker directly.
        if (nextPageFetcher.hasNextPage(lastSuccessfulPage)) {
            // The marker is written into the new first request, so the new iterable's first fetch
            // asks for the page after lastSuccessfulPage.
            return new DescribeDBParametersIterable(client, firstRequest.toBuilder().marker(lastSuccessfulPage.marker()).build());
        } else {
            // Without a marker, the recorded page was the last one. parameters() reads through
            // this overridden iterator, so it yields nothing as well.
            return new DescribeDBParametersIterable(client, firstRequest) {
                @Override
                public Iterator<DescribeDBParametersResponse> iterator() {
                    return Collections.emptyIterator();
                }
            };
        }
    }

    private class DescribeDBParametersResponseFetcher implements SyncPageFetcher<DescribeDBParametersResponse> {
        @Override
        public boolean hasNextPage(DescribeDBParametersResponse previousPage) {
            // A null marker is the only signal that ends pagination.
            return previousPage.marker() != null;
        }

        @Override
        public DescribeDBParametersResponse nextPage(DescribeDBParametersResponse previousPage) {
            if (previousPage == null) {
                // The first page is requested with the caller's request unchanged.
                return client.describeDBParameters(firstRequest);
            }

            // Later pages copy every field of the first request and replace only the marker, so
            // the other request fields stay the same on every page.
            return client.describeDBParameters(firstRequest.toBuilder().marker(previousPage.marker()).build());
        }
    }
}
