/*
 * Lets callers walk every page of bootstrap action listings for one starting request, or flatten
 * the pages into a single run of Command items. iterator() gives PaginatedResponsesIterator the
 * inner fetcher. A page whose marker is null ends the walk. resume() builds a fresh iterable from
 * a saved page, and bootstrapActions() wraps this iterable so that each page contributes its items
 * in order.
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
import software.amazon.awssdk.services.emr.model.Command;
import software.amazon.awssdk.services.emr.model.ListBootstrapActionsRequest;
import software.amazon.awssdk.services.emr.model.ListBootstrapActionsResponse;

/**
 * Synchronous paginator over ListBootstrapActions. Pages are fetched lazily, one service call per page, and each
 * page after the first asks for the marker of the page before it.
 */
public class ListBootstrapActionsIterable implements SdkIterable<ListBootstrapActionsResponse> {
    private final EMRClient client;
    private final ListBootstrapActionsRequest firstRequest;
    /**
     * The fetcher holds no state of its own. Each call to iterator() makes a new
     * PaginatedResponsesIterator around it, so paging progress lives in that iterator, not in this
     * object.
     */
    private final SyncPageFetcher nextPageFetcher;

    public ListBootstrapActionsIterable(EMRClient client, ListBootstrapActionsRequest firstRequest) {
        this.client = client;
        this.firstRequest = firstRequest;
        this.nextPageFetcher = new ListBootstrapActionsResponseFetcher();
    }

    @Override
    public Iterator<ListBootstrapActionsResponse> iterator() {
        return new PaginatedResponsesIterator<>(nextPageFetcher);
    }

    public final SdkIterable<Command> bootstrapActions() {
        Function<ListBootstrapActionsResponse, Iterator<Command>> getIterator = response -> {
            // A page whose list is null yields no items instead of failing, so the walk simply
            // moves on to the next page.
            if (response != null && response.bootstrapActions() != null) {
                return response.bootstrapActions().iterator();
            }
            return Collections.emptyIterator();
        };
        return new PaginatedItemsIterable<>(this, getIterator);
    }

    /** The pages after lastSuccessfulPage, which is not fetched again; none if it was the last page. */
    public final ListBootstrapActionsIterable resume(ListBootstrapActionsResponse lastSuccessfulPage) {
        // lastSuccessfulPage must not be null, because hasNextPage reads its marker.
        if (nextPageFetcher.hasNextPage(lastSuccessfulPage)) {
            return new ListBootstrapActionsIterable(client, firstRequest.toBuilder().marker(lastSuccessfulPage.marker()).build());
        }
        // The saved page had no marker, so the returned iterable overrides iterator() to be empty
        // and makes no service call.
        return new ListBootstrapActionsIterable(client, firstRequest) {
            @Override
            public Iterator<ListBootstrapActionsResponse> iterator() {
                return Collections.emptyIterator();
            }
        };
    }

    private class ListBootstrapActionsResponseFetcher implements SyncPageFetcher<ListBootstrapActionsResponse> {
        @Override
        public boolean hasNextPage(ListBootstrapActionsResponse previousPage) {
            // Only a null marker ends paging; any non-null marker leads to another service call.
            return previousPage.marker() != null;
        }

        @Override
        public ListBootstrapActionsResponse nextPage(ListBootstrapActionsResponse previousPage) {
            if (previousPage == null) {
                // A null previous page means nothing has been fetched yet, so firstRequest is sent
                // unchanged.
                return client.listBootstrapActions(firstRequest);
            }
            // Later pages resend firstRequest's settings with only the marker swapped in via
            // toBuilder(). For example, if page 1 returns marker m1, page 2 is requested with m1;
            // if page 2 then returns a null marker, paging stops.
            return client.listBootstrapActions(firstRequest.toBuilder().marker(previousPage.marker()).build());
        }
    }
}
