/*
 * Lets callers walk every page of ListInstances, or every Instance across all pages, by iterating.
 * The inner fetcher sends firstRequest for the first page and, for each later page, a copy of
 * firstRequest carrying the previous page's marker. iterator() gives that fetcher to
 * PaginatedResponsesIterator, instances() flattens pages into single instances, and resume()
 * starts a new iterable after a chosen page. Calls are made lazily, one per page, and every new
 * iterator starts over at firstRequest.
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
import software.amazon.awssdk.services.emr.model.Instance;
import software.amazon.awssdk.services.emr.model.ListInstancesRequest;
import software.amazon.awssdk.services.emr.model.ListInstancesResponse;

/**
 * Synchronous paginator over ListInstances. Pages are fetched lazily, one service call per page, and each
 * page after the first asks for the marker of the page before it.
 */
public class ListInstancesIterable implements SdkIterable<ListInstancesResponse> {
    private final EMRClient client;
    private final ListInstancesRequest firstRequest;
    /**
     * One fetcher serves every iterator, since it reads only the enclosing client and
     * firstRequest.
     */
    private final SyncPageFetcher nextPageFetcher;

    public ListInstancesIterable(EMRClient client, ListInstancesRequest firstRequest) {
        this.client = client;
        this.firstRequest = firstRequest;
        this.nextPageFetcher = new ListInstancesResponseFetcher();
    }

    @Override
    public Iterator<ListInstancesResponse> iterator() {
        return new PaginatedResponsesIterator<>(nextPageFetcher);
    }

    public final SdkIterable<Instance> instances() {
        // A page whose instances list is null contributes no items; pages holding 3, none and 2
        // instances give 5 in all.
        Function<ListInstancesResponse, Iterator<Instance>> getIterator = response -> {
            if (response != null && response.instances() != null) {
                return response.instances().iterator();
            }
            return Collections.emptyIterator();
        };
        return new PaginatedItemsIterable<>(this, getIterator);
    }

    /** The pages after lastSuccessfulPage, which is not fetched again; none if it was the last page. */
    public final ListInstancesIterable resume(ListInstancesResponse lastSuccessfulPage) {
        // A non-null marker means more instances remain; only the marker differs from firstRequest
        // in the new request.
        if (nextPageFetcher.hasNextPage(lastSuccessfulPage)) {
            return new ListInstancesIterable(client, firstRequest.toBuilder().marker(lastSuccessfulPage.marker()).build());
        }
        // The given page was the last, so iterator() is made empty and iterating this result sends
        // no call.
        return new ListInstancesIterable(client, firstRequest) {
            @Override
            public Iterator<ListInstancesResponse> iterator() {
                return Collections.emptyIterator();
            }
        };
    }

    private class ListInstancesResponseFetcher implements SyncPageFetcher<ListInstancesResponse> {
        @Override
        public boolean hasNextPage(ListInstancesResponse previousPage) {
            // Only a null marker ends pagination.
            return previousPage.marker() != null;
        }

        @Override
        public ListInstancesResponse nextPage(ListInstancesResponse previousPage) {
            if (previousPage == null) {
                return client.listInstances(firstRequest);
            }
            // Copies firstRequest rather than the last request sent, so every page uses the same
            // filters and only the marker moves.
            return client.listInstances(firstRequest.toBuilder().marker(previousPage.marker()).build());
        }
    }
}
