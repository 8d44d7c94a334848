/*
 * Lets callers walk every page of a ListFunctions call through the synchronous Lambda client,
 * either as whole responses or as one flat sequence of function configurations. The private
 * fetcher sends firstRequest first, then copies of it with marker set to the last page's
 * nextMarker, and stops when nextMarker is null. iterator() and functions() share that fetcher,
 * and resume() continues from a page the caller already holds, or returns an iterable with no
 * pages.
 */
package software.amazon.awssdk.services.lambda.paginators;

import java.util.Collections;
import java.util.Iterator;
import java.util.function.Function;

import software.amazon.awssdk.core.pagination.PaginatedItemsIterable;
import software.amazon.awssdk.core.pagination.PaginatedResponsesIterator;
import software.amazon.awssdk.core.pagination.SdkIterable;
import software.amazon.awssdk.core.pagination.SyncPageFetcher;
import software.amazon.awssdk.services.lambda.LambdaClient;
import software.amazon.awssdk.services.lambda.model.FunctionConfiguration;
import software.amazon.awssdk.services.lambda.model.ListFunctionsRequest;
import software.amazon.awssdk.services.lambda.model.ListFunctionsResponse;

public class ListFunctionsIterable implements SdkIterable<ListFunctionsResponse> {

    private final LambdaClient client;

    private final ListFunctionsRequest firstRequest;

    /**
     * Raw-typed; it always holds a ListFunctionsResponseFetcher, which keeps no state between
     * calls.
     */
    private final SyncPageFetcher nextPageFetcher;

    public ListFunctionsIterable(LambdaClient client, ListFunctionsRequest firstRequest) {
        this.client = client;
        this.firstRequest = firstRequest;
        this.nextPageFetcher = new ListFunctionsResponseFetcher();
    }

    @Override
    public Iterator<ListFunctionsResponse> iterator() {
        return new PaginatedResponsesIterator<>(nextPageFetcher);
    }

    public final SdkIterable<FunctionConfiguration> functions() {
        Function<ListFunctionsResponse, Iterator<FunctionConfiguration>> getIterator = response -> {
            // Null pages and null function lists produce an empty iterator, so the flat view never
            // fails on a page without functions.
            if (response != null && response.functions() != null) {
                return response.functions().iterator();
            }
            return Collections.emptyIterator();
        };
        // Wraps this iterable, so the functions follow the same page sequence as iterator().
        return new PaginatedItemsIterable<>(this, getIterator);
    }

    /**
     * Retrieves a pre-configured iterable to execute the operation with the ability to stop at any point seamlessly.
     * The request to resume will automatically have {@code marker} set to
     * the value of {@link ListFunctionsResponse#nextMarker()}
     */

    public final ListFunctionsIterable resume(ListFunctionsResponse lastSuccessfulPage) {
        ListFunctionsIterable iterable;
        // The page passed in must be non-null, since hasNextPage reads its nextMarker. A
        // nextMarker of m3 gives a new iterable whose first call sends firstRequest with marker
        // m3.
        if (nextPageFetcher.hasNextPage(lastSuccessfulPage)) {
            iterable = new ListFunctionsIterable(client, firstRequest
                .toBuilder().marker(lastSuccessfulPage.nextMarker()).build());
        } else {
            // The last page was already seen, so this subclass returns no pages instead of listing
            // again from the start.
            iterable = new ListFunctionsIterable(client, firstRequest) {
                @Override
                public Iterator<ListFunctionsResponse> iterator() {
                    return Collections.emptyIterator();
                }
            };
        }
        return iterable;
    }

    private class ListFunctionsResponseFetcher implements SyncPageFetcher<ListFunctionsResponse> {

        @Override
        public boolean hasNextPage(ListFunctionsResponse previousPage) {
            return previousPage.nextMarker() != null;
        }

        @Override
        public ListFunctionsResponse nextPage(ListFunctionsResponse previousPage) {
            // No previous page means this is the first call, so firstRequest is sent as given.
            if (previousPage == null) {
                return client.listFunctions(firstRequest);
            }

            return client.listFunctions(firstRequest.toBuilder().marker(previousPage.nextMarker()).build());
        }

    }
}
