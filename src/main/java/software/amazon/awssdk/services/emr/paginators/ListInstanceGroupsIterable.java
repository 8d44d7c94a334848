/*
 * Lets callers walk every page of ListInstanceGroups, or every InstanceGroup across all pages,
 * through plain iteration. The inner fetcher sends firstRequest for the first page and, for each
 * later page, a copy of firstRequest carrying the previous page's marker. iterator() wraps that
 * fetcher in PaginatedResponsesIterator, instanceGroups() flattens the pages into single groups,
 * and resume() restarts after a chosen page. Pages are fetched lazily, one service call each, and
 * each new iterator begins again at firstRequest.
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
import software.amazon.awssdk.services.emr.model.InstanceGroup;
import software.amazon.awssdk.services.emr.model.ListInstanceGroupsRequest;
import software.amazon.awssdk.services.emr.model.ListInstanceGroupsResponse;

/**
 * Synchronous paginator over ListInstanceGroups. Pages are fetched lazily, one service call per page, and each
 * page after the first asks for the marker of the page before it.
 */
public class ListInstanceGroupsIterable implements SdkIterable<ListInstanceGroupsResponse> {
    private final EMRClient client;
    private final ListInstanceGroupsRequest firstRequest;
    /**
     * Shared by iterator() and resume(); it reads only the enclosing client and firstRequest, so
     * reuse across iterators is fine.
     */
    private final SyncPageFetcher nextPageFetcher;

    public ListInstanceGroupsIterable(EMRClient client, ListInstanceGroupsRequest firstRequest) {
        this.client = client;
        this.firstRequest = firstRequest;
        this.nextPageFetcher = new ListInstanceGroupsResponseFetcher();
    }

    @Override
    public Iterator<ListInstanceGroupsResponse> iterator() {
        return new PaginatedResponsesIterator<>(nextPageFetcher);
    }

    public final SdkIterable<InstanceGroup> instanceGroups() {
        // A page with a null instanceGroups list yields an empty iterator rather than failing;
        // pages with 1, none and 4 groups give 5 groups in all.
        Function<ListInstanceGroupsResponse, Iterator<InstanceGroup>> getIterator = response -> {
            if (response != null && response.instanceGroups() != null) {
                return response.instanceGroups().iterator();
            }
            return Collections.emptyIterator();
        };
        return new PaginatedItemsIterable<>(this, getIterator);
    }

    /** The pages after lastSuccessfulPage, which is not fetched again; none if it was the last page. */
    public final ListInstanceGroupsIterable resume(ListInstanceGroupsResponse lastSuccessfulPage) {
        // A non-null marker on the given page means more groups remain; the copy keeps all other
        // fields of firstRequest and only sets that marker.
        if (nextPageFetcher.hasNextPage(lastSuccessfulPage)) {
            return new ListInstanceGroupsIterable(client, firstRequest.toBuilder().marker(lastSuccessfulPage.marker()).build());
        }
        // The given page was the last, so this iterable's iterator() is empty and no request is
        // ever sent.
        return new ListInstanceGroupsIterable(client, firstRequest) {
            @Override
            public Iterator<ListInstanceGroupsResponse> iterator() {
                return Collections.emptyIterator();
            }
        };
    }

    private class ListInstanceGroupsResponseFetcher implements SyncPageFetcher<ListInstanceGroupsResponse> {
        @Override
        public boolean hasNextPage(ListInstanceGroupsResponse previousPage) {
            // Only a null marker marks the final page.
            return previousPage.marker() != null;
        }

        @Override
        public ListInstanceGroupsResponse nextPage(ListInstanceGroupsResponse previousPage) {
            if (previousPage == null) {
                return client.listInstanceGroups(firstRequest);
            }
            // Each later request is a fresh copy of firstRequest with the previous page's marker,
            // so filters set on firstRequest hold for every page.
            return client.listInstanceGroups(firstRequest.toBuilder().marker(previousPage.marker()).build());
        }
    }
}
