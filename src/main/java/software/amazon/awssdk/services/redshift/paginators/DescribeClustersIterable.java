package software.amazon.awssdk.services.redshift.paginators;

import java.util.Collections;
import java.util.Iterator;
import java.util.function.Function;

import software.amazon.awssdk.core.pagination.PaginatedItemsIterable;
import software.amazon.awssdk.core.pagination.PaginatedResponsesIterator;
import software.amazon.awssdk.core.pagination.SdkIterable;
import software.amazon.awssdk.core.pagination.SyncPageFetcher;
import software.amazon.awssdk.services.redshift.RedshiftClient;
import software.amazon.awssdk.services.redshift.model.Cluster;
import software.amazon.awssdk.services.redshift.model.DescribeClustersRequest;
import software.amazon.awssdk.services.redshift.model.DescribeClustersResponse;

/**
 * Represents a paginated request to the DescribeClusters operation. This class implements the synchronous
 * {@link java.lang.Iterable} interface. This can be used to iterate through all the pages of
 * the operation.
 *
 * @see #iterator
 */
public class DescribeClustersIterable implements SdkIterable<DescribeClustersResponse> {
    private final RedshiftClient client;

    /**
     * Never changed after construction. Every later page request is a copy of it with only the
     * marker replaced, so its filters and page size apply to all pages.
     */
    private final DescribeClustersRequest firstRequest;

    private final SyncPageFetcher nextPageFetcher;

    public DescribeClustersIterable(RedshiftClient client, DescribeClustersRequest firstRequest) {
        this.client = client;
        this.firstRequest = firstRequest;
        this.nextPageFetcher = new DescribeClustersResponseFetcher();
    }

    /**
     * Returns an iterator to iterate through the response pages.
     *
     * @return Iterator over {@link DescribeClustersResponse}.
     */

    @Override
    public Iterator<DescribeClustersResponse> iterator() {
        // Each call returns a new iterator that starts again from firstRequest, so iterating twice
        // repeats the service calls. The fetcher keeps no page state of its own.
        return new PaginatedResponsesIterator<>(nextPageFetcher);
    }

    /**
     * This flattened iterable iterates through the response pages and is built based on a particular field of the response.
     * It iterates through the items of each {@link DescribeClustersResponse} page.
     *
     * @return A flattened iterable with contents as {@link software.amazon.awssdk.services.redshift.model.Cluster}
     */
    public final SdkIterable<Cluster> clusters() {
        // A null page, or a page whose clusters list is null, adds no items instead of failing.
        Function<DescribeClustersResponse, Iterator<Cluster>> getIterator = response -> {
            if (response != null && response.clusters() != null) {
                return response.clusters().iterator();
            }
            return Collections.emptyIterator();
        };
        // Built on this, so items follow iterator(), including the empty override that resume()
        // installs.
        return new PaginatedItemsIterable<>(this, getIterator);
    }

    /**
     * Resume paginating from {@code lastSuccessfulPage} of the request.
     *
     * @param lastSuccessfulPage Page of a previous request to resume pagination from
     * @return A new iterable which starts making the request from the next page.
     */
    public final DescribeClustersIterable resume(
            DescribeClustersResponse lastSuccessfulPage) {
        // lastSuccessfulPage must not be null, because hasNextPage reads its marker. A non-null
        // marker means more pages remain, and that marker becomes the starting point of the new
        // request.
        if (nextPageFetcher.hasNextPage(lastSuccessfulPage)) {
            return new DescribeClustersIterable(client,
                                                firstRequest.toBuilder()
                                                        .marker(lastSuccessfulPage.marker()).build());
        } else {
            // The last page was already seen, so the returned iterable yields no pages and makes
            // no calls, and clusters() on it is empty as well.
            return new DescribeClustersIterable(client, firstRequest) {
                @Override
                public Iterator<DescribeClustersResponse> iterator() {
                    return Collections.emptyIterator();
                }
            };
        }
    }

    /**
     * An inner class so it can read client and firstRequest. It holds no state, so one instance
     * can serve every iterator.
     */
    private class DescribeClustersResponseFetcher implements SyncPageFetcher<DescribeClustersResponse> {
        @Override
        public boolean hasNextPage(DescribeClustersResponse previousPage) {
            return previousPage.marker() != null;
        }

        @Override
        public DescribeClustersResponse nextPage(DescribeClustersResponse previousPage) {
            // A null previous page means the walk is starting, so the request goes out unchanged,
            // including any marker the caller set.
            if (previousPage == null) {
                return client.describeClusters(firstRequest);
            }
            // For example, if page one returns marker m1, page two is firstRequest with marker m1.
            // A page whose marker is null ends the walk.
            return client.describeClusters(firstRequest.toBuilder().marker(previousPage.marker()).build());
        }
    }
}
