/*
 * Publishes SNS subscription listing pages from an asynchronous client to Reactive Streams
 * subscribers, and through subscriptions() the Subscription items of all pages. Each subscriber
 * gets a ResponsesSubscription driven by a page fetcher whose nextPage returns the client's
 * futures. Requests after the first copy firstRequest with only the previous page's next token
 * changed. resume builds a publisher that continues after a given page, or one that emits nothing
 * once no token remains.
 */
package software.amazon.awssdk.services.sns.paginators;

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
import software.amazon.awssdk.services.sns.SNSAsyncClient;
import software.amazon.awssdk.services.sns.model.ListSubscriptionsRequest;
import software.amazon.awssdk.services.sns.model.ListSubscriptionsResponse;
import software.amazon.awssdk.services.sns.model.Subscription;

/**
 * Publisher of the pages of a {@link SNSAsyncClient#listSubscriptions(ListSubscriptionsRequest)} call. Each subscriber
 * gets its own subscription, which fetches pages from the service as they are requested.
 */
public class ListSubscriptionsPublisher implements SdkPublisher<ListSubscriptionsResponse> {
    private final SNSAsyncClient client;

    private final ListSubscriptionsRequest firstRequest;

    private final AsyncPageFetcher nextPageFetcher;

    /**
     * True only for the publisher resume returns when the given page was the last; it is passed to
     * the item publisher, which does not go through subscribe.
     */
    private boolean isLastPage;

    public ListSubscriptionsPublisher(SNSAsyncClient client, ListSubscriptionsRequest firstRequest) {
        // Public callers always start with isLastPage false, so the first page is requested.
        this(client, firstRequest, false);
    }

    private ListSubscriptionsPublisher(SNSAsyncClient client, ListSubscriptionsRequest firstRequest, boolean isLastPage) {
        this.client = client;
        this.firstRequest = firstRequest;
        this.isLastPage = isLastPage;
        this.nextPageFetcher = new ListSubscriptionsResponseFetcher();
    }

    @Override
    public void subscribe(Subscriber<? super ListSubscriptionsResponse> subscriber) {
        // Every subscriber gets its own subscription over the shared fetcher, so subscribers do
        // not share a position in the pages.
        subscriber.onSubscribe(new ResponsesSubscription<>(subscriber, nextPageFetcher));
    }

    /**
     * Creates a publisher of the subscriptions of every page.
     *
     * @return A {@link SdkPublisher} for Subscription.
     */
    public final SdkPublisher<Subscription> subscriptions() {
        // A response with a null subscription list gives no items instead of failing.
        Function<ListSubscriptionsResponse, Iterator<Subscription>> getIterator = response -> {
            if (response != null && response.subscriptions() != null) {
                return response.subscriptions().iterator();
            }
            return Collections.emptyIterator();
        };
        // Uses a new fetcher rather than subscribe, so the empty override in resume does not reach
        // it; isLastPage carries that state instead.
        return new PaginatedItemsPublisher<>(new ListSubscriptionsResponseFetcher(), getIterator, isLastPage);
    }

    /**
     * Resumes pagination after {@code lastSuccessfulPage}. If that page was the last one, the returned publisher emits
     * nothing.
     *
     * @param lastSuccessfulPage
     *        Marker to a page.
     * @return An {@link ListSubscriptionsPublisher} starting after {@code lastSuccessfulPage}.
     */
    public final ListSubscriptionsPublisher resume(ListSubscriptionsResponse lastSuccessfulPage) {
        // lastSuccessfulPage must not be null. Example: a page with token T gives a publisher
        // whose first request is firstRequest with token T, so it starts at the page after it.
        if (nextPageFetcher.hasNextPage(lastSuccessfulPage)) {
            return new ListSubscriptionsPublisher(client, firstRequest.toBuilder().nextToken(lastSuccessfulPage.nextToken())
                    .build());
        }
        // Built through the private constructor with isLastPage true; its subscribers get an
        // EmptySubscription, so the fetcher is never used for them.
        return new ListSubscriptionsPublisher(client, firstRequest, true) {
            @Override
            public void subscribe(Subscriber<? super ListSubscriptionsResponse> subscriber) {
                subscriber.onSubscribe(new EmptySubscription(subscriber));
            }
        };
    }

    private class ListSubscriptionsResponseFetcher implements AsyncPageFetcher<ListSubscriptionsResponse> {
        @Override
        public boolean hasNextPage(ListSubscriptionsResponse previousPage) {
            // A null token means the previous page was the last.
            return previousPage.nextToken() != null;
        }

        @Override
        public CompletableFuture<ListSubscriptionsResponse> nextPage(ListSubscriptionsResponse previousPage) {
            // Null means no page has been fetched yet; the value returned is the client's future,
            // not a completed response.
            if (previousPage == null) {
                return client.listSubscriptions(firstRequest);
            }
            return client.listSubscriptions(firstRequest.toBuilder().nextToken(previousPage.nextToken()).build());
        }
    }
}
