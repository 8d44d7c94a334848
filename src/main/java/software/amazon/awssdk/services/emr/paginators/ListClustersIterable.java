/*
 * Pages through cluster listings for one starting request and can also present the pages as a flat
 * run of ClusterSummary items. Iteration goes through PaginatedResponsesIterator, which the inner
 * fetcher drives. The first call sends firstRequest as given, each later call carries the previous
 * page's marker, and a null marker stops the walk. resume() restarts from a saved page without
 * fetching it again.
 */
package software.amazon.awssdk.services.emr.paginators;

import java.util.Collections;
import java.util.Iterator;
import java.util.function.Function;

import software.amazon.awssdk.core.pagination.PaginatedItemsIterable;
import software.amazon.awssdk.core.pagination.PaginatedResponsesIterator;
import software.amazon.awssdk.core.pagination.SdkIterable;
import software.amazon.awssdk.core.pagination.SyncPageFetcher;
import software.amazon.awssdk.services.emr.EMRClient;
import software.amazon.awssdk.services.emr.model.ClusterSummary;
import software.amazon.awssdk.services.emr.model.ListClustersRequest;
import software.amazon.awssdk.services.emr.model.ListClustersResponse;

/**
 * Synchronous paginator over ListClusters. Pages are fetched lazily, one service call per page, and each
 * page after the first asks for the marker of the page before it.
 */
public class ListClustersIterable implements SdkIterable<ListClustersResponse> {
    private final EMRClient client;
    private final ListClustersRequest firstRequest;
    /**
     * The inner fetcher keeps no state, so every iterator() call begins a separate walk with its
     * own progress.
     */
    private final SyncPageFetcher nextPageFetcher;

    public ListClustersIterable(EMRClient client, ListClustersRequest firstRequest) {
        this.client = client;
        this.firstRequest = firstRequest;
        this.nextPageFetcher = new ListClustersResponseFetcher();
    }

    @Override
    public Iterator<ListClustersResponse> iterator() {
        return new PaginatedResponsesIterator<>(nextPageFetcher);
    }

    public final SdkIterable<ClusterSummary> clusters() {
        Function<ListClustersResponse, Iterator<ClusterSummary>> getIterator = response -> {
            // A null page or null cluster list gives an empty iterator, so such a page adds
            // nothing and iteration goes on.
            if (response != null && response.clusters() != null) {
                return response.clusters().iterator();
            }
            return Collections.emptyIterator();
        };
        return new PaginatedItemsIterable<>(this, getIterator);
    }

    /** The pages after lastSuccessfulPage, which is not fetched again; none if it was the last page. */
    public final ListClustersIterable resume(ListClustersResponse lastSuccessfulPage) {
        // The saved page's marker decides the outcome. A non-null marker becomes the starting
        // point of a fresh iterable, and a null page here fails when its marker is read.
        if (nextPageFetcher.hasNextPage(lastSuccessfulPage)) {
            return new ListClustersIterable(client, firstRequest.toBuilder().marker(lastSuccessfulPage.marker()).build());
        }
        // With no marker left, this subclass returns an empty iterator and never calls the
        // service.
        return new ListClustersIterable(client, firstRequest) {
            @Override
            public Iterator<ListClustersResponse> iterator() {
                return Collections.emptyIterator();
            }
        };
    }

    private class ListClustersResponseFetcher implements SyncPageFetcher<ListClustersResponse> {
        @Override
        public boolean hasNextPage(ListClustersResponse previousPage) {
            // Paging continues for any non-null marker and stops only when the service returns
            // none.
            return previousPage.marker() != null;
        }

        @Override
        public ListClustersResponse nextPage(ListClustersResponse previousPage) {
            if (previousPage == null) {
                return client.listClusters(firstRequest);
            }
            // Each later call copies firstRequest through toBuilder() and changes only the marker.
            // For example, page 1 with marker c1 leads to a request with c1, and the first page
            // with a null marker ends the walk.
            return client.listClusters(firstRequest.toBuilder().marker(previousPage.marker()).build());
        }
    }
}
