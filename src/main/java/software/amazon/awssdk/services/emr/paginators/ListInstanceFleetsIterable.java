/*
 * Lets callers walk every page of ListInstanceFleets, or every InstanceFleet across all pages, by
 * iterating rather than passing markers by hand. The inner fetcher turns a previous page into the
 * next request by copying firstRequest and setting that page's marker; with no previous page it
 * sends firstRequest unchanged. iterator() hands that fetcher to the core
 * PaginatedResponsesIterator, instanceFleets() flattens those pages into single items, and
 * resume() builds a new iterable that starts from a given page's marker. No call is sent until
 * iteration begins, and every call to iterator() starts again from firstRequest.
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
import software.amazon.awssdk.services.emr.model.InstanceFleet;
import software.amazon.awssdk.services.emr.model.ListInstanceFleetsRequest;
import software.amazon.awssdk.services.emr.model.ListInstanceFleetsResponse;

/**
 * Synchronous paginator over ListInstanceFleets. Pages are fetched lazily, one service call per page, and each
 * page after the first asks for the marker of the page before it.
 */
public class ListInstanceFleetsIterable implements SdkIterable<ListInstanceFleetsResponse> {
    private final EMRClient client;
    private final ListInstanceFleetsRequest firstRequest;
    /**
     * Holds no state of its own beyond the enclosing client and firstRequest, so this one fetcher
     * serves every iterator the object hands out.
     */
    private final SyncPageFetcher nextPageFetcher;

    public ListInstanceFleetsIterable(EMRClient client, ListInstanceFleetsRequest firstRequest) {
        this.client = client;
        this.firstRequest = firstRequest;
        this.nextPageFetcher = new ListInstanceFleetsResponseFetcher();
    }

    @Override
    public Iterator<ListInstanceFleetsResponse> iterator() {
        return new PaginatedResponsesIterator<>(nextPageFetcher);
    }

    public final SdkIterable<InstanceFleet> instanceFleets() {
        // A page whose instanceFleets list is null yields an empty iterator, so it is skipped
        // instead of failing; pages holding 2, none and 3 fleets give 5 items in all.
        Function<ListInstanceFleetsResponse, Iterator<InstanceFleet>> getIterator = response -> {
            if (response != null && response.instanceFleets() != null) {
                return response.instanceFleets().iterator();
            }
            return Collections.emptyIterator();
        };
        return new PaginatedItemsIterable<>(this, getIterator);
    }

    /** The pages after lastSuccessfulPage, which is not fetched again; none if it was the last page. */
    public final ListInstanceFleetsIterable resume(ListInstanceFleetsResponse lastSuccessfulPage) {
        // A non-null marker means more pages exist; the new first request keeps every other field
        // of firstRequest and only swaps in that marker.
        if (nextPageFetcher.hasNextPage(lastSuccessfulPage)) {
            return new ListInstanceFleetsIterable(client, firstRequest.toBuilder().marker(lastSuccessfulPage.marker()).build());
        }
        // Reached when the given page was the last one: iterator() is overridden to be empty, so
        // iterating this result sends no call.
        return new ListInstanceFleetsIterable(client, firstRequest) {
            @Override
            public Iterator<ListInstanceFleetsResponse> iterator() {
                return Collections.emptyIterator();
            }
        };
    }

    private class ListInstanceFleetsResponseFetcher implements SyncPageFetcher<ListInstanceFleetsResponse> {
        @Override
        public boolean hasNextPage(ListInstanceFleetsResponse previousPage) {
            // Only a null marker ends the walk.
            return previousPage.marker() != null;
        }

        @Override
        public ListInstanceFleetsResponse nextPage(ListInstanceFleetsResponse previousPage) {
            if (previousPage == null) {
                return client.listInstanceFleets(firstRequest);
            }
            // Built from firstRequest each time, not from the previous request, so only the marker
            // changes between calls.
            return client.listInstanceFleets(firstRequest.toBuilder().marker(previousPage.marker()).build());
        }
    }
}
