/*
 * Exposes the pages of a ListEventSourceMappings call as a reactive-streams publisher backed by
 * the asynchronous Lambda client, and also offers a publisher of the individual mappings. The
 * first request is firstRequest as given, and each later one is a copy carrying the previous
 * page's nextMarker, until nextMarker is null. Subscribers receive pages through a
 * ResponsesSubscription driven by the fetcher. resume() builds a new publisher that either
 * continues from a held page or emits nothing. The isLastPage flag carries that finished state to
 * the item publisher, which does not go through subscribe.
 */
package software.amazon.awssdk.services.lambda.paginators;

import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import org.reactivestreams.Subscriber;

import software.amazon.awssdk.core.pagination.async.AsyncPageFetcher;
import software.amazon.awssdk.core.pagination.async.EmptySubscription;
import software.amazon.awssdk.core.pagination.async.PaginatedItemsPublisher;
import software.amazon.awssdk.core.pagination.async.ResponsesSubscription;
import software.amazon.awssdk.core.pagination.async.SdkPublisher;
import software.amazon.awssdk.services.lambda.LambdaAsyncClient;
import software.amazon.awssdk.services.lambda.model.EventSourceMappingConfiguration;
import software.amazon.awssdk.services.lambda.model.ListEventSourceMappingsRequest;
import software.amazon.awssdk.services.lambda.model.ListEventSourceMappingsResponse;

public class ListEventSourceMappingsPublisher implements
                                              SdkPublisher<ListEventSourceMappingsResponse> {

    private final LambdaAsyncClient client;

    private final ListEventSourceMappingsRequest firstRequest;

    private final AsyncPageFetcher nextPageFetcher;

    /**
     * Set only by the constructors. It is true only for the publisher that resume() returns after
     * the final page, and it is read only by eventSourceMappings().
     */
    private boolean isLastPage;

    public ListEventSourceMappingsPublisher(LambdaAsyncClient client, ListEventSourceMappingsRequest firstRequest) {
        this(client, firstRequest, false);
    }

    /**
     * Private, so outside code cannot create a publisher already marked as finished; only resume()
     * passes true.
     */
    private ListEventSourceMappingsPublisher(LambdaAsyncClient client, ListEventSourceMappingsRequest firstRequest,
                                             boolean isLastPage) {
        this.client = client;
        this.firstRequest = firstRequest;
        this.isLastPage = isLastPage;
        this.nextPageFetcher = new ListEventSourceMappingsResponseFetcher();
    }

    @Override
    public void subscribe(Subscriber<? super ListEventSourceMappingsResponse> subscriber) {
        // Each subscriber gets a new subscription over the shared fetcher, which has no fields of
        // its own.
        subscriber.onSubscribe(new ResponsesSubscription<>(subscriber, nextPageFetcher));
    }

    public final SdkPublisher<EventSourceMappingConfiguration> eventSourceMappings() {
        Function<ListEventSourceMappingsResponse, Iterator<EventSourceMappingConfiguration>> getIterator = response -> {
            // A page whose mapping list is null contributes no items instead of raising an error.
            if (response != null && response.eventSourceMappings() != null) {
                return response.eventSourceMappings().iterator();
            }
            return Collections.emptyIterator();
        };
        // Builds a new fetcher rather than reusing nextPageFetcher, and passes isLastPage. On a
        // publisher resumed past the last page, the item stream therefore learns it is finished
        // even though the subscribe override is not used here.
        return new PaginatedItemsPublisher<>(new ListEventSourceMappingsResponseFetcher(), getIterator, isLastPage);
    }

    /**
     * Retrieves a pre-configured publisher to execute the operation with the ability to stop at any point seamlessly.
     * The request to resume will automatically have {@code marker} set to
     * the value of {@link ListEventSourceMappingsResponse#nextMarker()}
     */

    public final ListEventSourceMappingsPublisher resume(ListEventSourceMappingsResponse lastSuccessfulPage) {
        ListEventSourceMappingsPublisher publisher;
        // lastSuccessfulPage must be non-null, because hasNextPage calls its nextMarker. A page
        // with nextMarker m2 yields a publisher whose first request is firstRequest with marker
        // m2.
        if (nextPageFetcher.hasNextPage(lastSuccessfulPage)) {
            publisher = new ListEventSourceMappingsPublisher(client, firstRequest
                .toBuilder().marker(lastSuccessfulPage.nextMarker()).build());
        } else {
            // The true flag reaches eventSourceMappings(). The override hands page subscribers an
            // EmptySubscription, so no request is ever sent.
            publisher = new ListEventSourceMappingsPublisher(client, firstRequest, true) {
                @Override
                public void subscribe(Subscriber<? super ListEventSourceMappingsResponse> subscriber) {
                    subscriber.onSubscribe(new EmptySubscription(subscriber));
                }
            };
        }
        return publisher;
    }

    private class ListEventSourceMappingsResponseFetcher implements AsyncPageFetcher<ListEventSourceMappingsResponse> {

        @Override
        public boolean hasNextPage(ListEventSourceMappingsResponse previousPage) {
            return previousPage.nextMarker() != null;
        }

        @Override
        public CompletableFuture<ListEventSourceMappingsResponse> nextPage(ListEventSourceMappingsResponse previousPage) {
            // With no previous page the first request goes out unchanged. The returned future
            // completes with whatever page the async client fetches.
            if (previousPage == null) {
                return client.listEventSourceMappings(firstRequest);
            }

            return client.listEventSourceMappings(firstRequest.toBuilder().marker(previousPage.nextMarker())
                                                              .build());
        }

    }
}
