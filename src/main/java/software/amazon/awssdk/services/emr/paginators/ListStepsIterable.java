/*
 * Lets callers walk every page of ListSteps, or every StepSummary across all pages, by iterating.
 * The inner fetcher sends firstRequest for the first page and then copies of it carrying each
 * previous page's marker. iterator() wraps the fetcher in PaginatedResponsesIterator, steps()
 * flattens pages into single summaries, and resume() starts a new iterable after a chosen page.
 * One call is made per page, only as iteration needs it, and each new iterator starts over at
 * firstRequest.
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
import software.amazon.awssdk.services.emr.model.StepSummary;
import software.amazon.awssdk.services.emr.model.ListStepsRequest;
import software.amazon.awssdk.services.emr.model.ListStepsResponse;

/**
 * Synchronous paginator over ListSteps. Pages are fetched lazily, one service call per page, and each
 * page after the first asks for the marker of the page before it.
 */
public class ListStepsIterable implements SdkIterable<ListStepsResponse> {
    private final EMRClient client;
    private final ListStepsRequest firstRequest;
    /**
     * Reads only the enclosing client and firstRequest, so one fetcher serves every iterator and
     * resume() alike.
     */
    private final SyncPageFetcher nextPageFetcher;

    public ListStepsIterable(EMRClient client, ListStepsRequest firstRequest) {
        this.client = client;
        this.firstRequest = firstRequest;
        this.nextPageFetcher = new ListStepsResponseFetcher();
    }

    @Override
    public Iterator<ListStepsResponse> iterator() {
        return new PaginatedResponsesIterator<>(nextPageFetcher);
    }

    public final SdkIterable<StepSummary> steps() {
        // A page with a null steps list gives no items instead of failing; pages holding 2, none
        // and 2 steps give 4 summaries.
        Function<ListStepsResponse, Iterator<StepSummary>> getIterator = response -> {
            if (response != null && response.steps() != null) {
                return response.steps().iterator();
            }
            return Collections.emptyIterator();
        };
        return new PaginatedItemsIterable<>(this, getIterator);
    }

    /** The pages after lastSuccessfulPage, which is not fetched again; none if it was the last page. */
    public final ListStepsIterable resume(ListStepsResponse lastSuccessfulPage) {
        // A non-null marker means more steps remain; the new first request is firstRequest with
        // only that marker set.
        if (nextPageFetcher.hasNextPage(lastSuccessfulPage)) {
            return new ListStepsIterable(client, firstRequest.toBuilder().marker(lastSuccessfulPage.marker()).build());
        }
        // The given page was the last, so this result's iterator() is empty and sends no call.
        return new ListStepsIterable(client, firstRequest) {
            @Override
            public Iterator<ListStepsResponse> iterator() {
                return Collections.emptyIterator();
            }
        };
    }

    private class ListStepsResponseFetcher implements SyncPageFetcher<ListStepsResponse> {
        @Override
        public boolean hasNextPage(ListStepsResponse previousPage) {
            // Only a null marker means there are no more pages.
            return previousPage.marker() != null;
        }

        @Override
        public ListStepsResponse nextPage(ListStepsResponse previousPage) {
            if (previousPage == null) {
                return client.listSteps(firstRequest);
            }
            // Each later request copies firstRequest, so its filters hold for every page and only
            // the marker changes.
            return client.listSteps(firstRequest.toBuilder().marker(previousPage.marker()).build());
        }
    }
}
