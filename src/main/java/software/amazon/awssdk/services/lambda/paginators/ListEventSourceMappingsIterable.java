/*
 * Lets callers walk every page of a ListEventSourceMappings call through the synchronous Lambda
 * client, either as whole responses or as one flat sequence of mappings. A private fetcher holds
 * the paging rule. The first call sends firstRequest as given, and each later call sends a copy
 * with marker set to the previous page's nextMarker, stopping once nextMarker is null. iterator()
 * and eventSourceMappings() both build on that fetcher, and resume() starts a fresh iterable after
 * a page the caller already holds.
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
import software.amazon.awssdk.services.lambda.model.EventSourceMappingConfiguration;
import software.amazon.awssdk.services.lambda.model.ListEventSourceMappingsRequest;
import software.amazon.awssdk.services.lambda.model.ListEventSourceMappingsResponse;

public class ListEventSourceMappingsIterable implements
                                            SdkIterable<ListEventSourceMappingsResponse> {

    private final LambdaClient client;

    private final ListEventSourceMappingsRequest firstRequest;

    /**
     * Raw-typed but always holds a ListEventSourceMappingsResponseFetcher, which has no fields of
     * its own, so one instance serves every iterator this iterable hands out.
     */
    private final SyncPageFetcher nextPageFetcher;

    public ListEventSourceMappingsIterable(LambdaClient client, ListEventSourceMappingsRequest firstRequest) {
        this.client = client;
        this.firstRequest = firstRequest;
        this.nextPageFetcher = new ListEventSourceMappingsResponseFetcher();
    }

    @Override
    public Iterator<ListEventSourceMappingsResponse> iterator() {
        return new PaginatedResponsesIterator<>(nextPageFetcher);
    }

    public final SdkIterable<EventSourceMappingConfiguration> eventSourceMappings() {
        Function<ListEventSourceMappingsResponse, Iterator<EventSourceMappingConfiguration>> getIterator = response -> {
            // A page whose mapping list is null yields no items instead of failing, so the flat
            // view skips that page and carries on.
            if (response != null && response.eventSourceMappings() != null) {
                return response.eventSourceMappings().iterator();
            }
            return Collections.emptyIterator();
        };
        // Passes this iterable, so the items come from the same pages that iterator() produces,
        // including on the empty subclass built by resume().
        return new PaginatedItemsIterable<>(this, getIterator);
    }

    /**
     * Retrieves a pre-configured iterable to execute the operation with the ability to stop at any point seamlessly.
     * The request to resume will automatically have {@code marker} set to
     * the value of {@link ListEventSourceMappingsResponse#nextMarker()}
     */

    public final ListEventSourceMappingsIterable resume(ListEventSourceMappingsResponse lastSuccessfulPage) {
        ListEventSourceMappingsIterable iterable;
        // lastSuccessfulPage must not be null, because hasNextPage reads its nextMarker. For
        // example, if that page has nextMarker m2, the new iterable's first call carries marker m2
        // and keeps every other field of firstRequest.
        if (nextPageFetcher.hasNextPage(lastSuccessfulPage)) {
            iterable = new ListEventSourceMappingsIterable(client, firstRequest
                .toBuilder().marker(lastSuccessfulPage.nextMarker()).build());
        } else {
            // With no nextMarker the listing is finished, so this subclass yields no pages rather
            // than restarting from firstRequest.
            iterable = new ListEventSourceMappingsIterable(client, firstRequest) {
                @Override
                public Iterator<ListEventSourceMappingsResponse> iterator() {
                    return Collections.emptyIterator();
                }
            };
        }
        return iterable;
    }

    private class ListEventSourceMappingsResponseFetcher implements SyncPageFetcher<ListEventSourceMappingsResponse> {

        @Override
        public boolean hasNextPage(ListEventSourceMappingsResponse previousPage) {
            return previousPage.nextMarker() != null;
        }

        @Override
        public ListEventSourceMappingsResponse nextPage(ListEventSourceMappingsResponse previousPage) {
            // A null previous page means nothing has been fetched yet, so firstRequest goes out
            // unchanged.
            if (previousPage == null) {
                return client.listEventSourceMappings(firstRequest);
            }

            // toBuilder keeps every other field of firstRequest and replaces only marker.
            return client.listEventSourceMappings(firstRequest.toBuilder().marker(previousPage.nextMarker()).build());
        }

    }
}
