/*
 * Lists SNS subscriptions page by page through a synchronous client, so callers can walk whole
 * response pages or, through subscriptions(), the single Subscription items of every page. Each
 * request after the first is firstRequest rebuilt with only the previous response's next token
 * changed, so its other parameters carry over to every page. resume turns a page already received
 * into a new iterable that continues from that page's token.
 */
package software.amazon.awssdk.services.sns.paginators;

import java.util.Collections;
import java.util.Iterator;
import java.util.function.Function;

import software.amazon.awssdk.core.pagination.PaginatedItemsIterable;
import software.amazon.awssdk.core.pagination.PaginatedResponsesIterator;
import software.amazon.awssdk.core.pagination.SdkIterable;
import software.amazon.awssdk.core.pagination.SyncPageFetcher;
import software.amazon.awssdk.services.sns.SNSClient;
import software.amazon.awssdk.services.sns.model.ListSubscriptionsRequest;
import software.amazon.awssdk.services.sns.model.ListSubscriptionsResponse;
import software.amazon.awssdk.services.sns.model.Subscription;

/**
 * Iterable over the pages of a {@link SNSClient#listSubscriptions(ListSubscriptionsRequest)} call. Further pages are
 * fetched from the service as iteration proceeds.
 */
public class ListSubscriptionsIterable implements SdkIterable<ListSubscriptionsResponse> {
    private final SNSClient client;

    private final ListSubscriptionsRequest firstRequest;

    /**
     * Shared by every iterator handed out and by resume's check for a further page; the fetcher
     * class keeps no state of its own.
     */
    private final SyncPageFetcher nextPageFetcher;

    public ListSubscriptionsIterable(SNSClient client, ListSubscriptionsRequest firstRequest) {
        this.client = client;
        this.firstRequest = firstRequest;
        this.nextPageFetcher = new ListSubscriptionsResponseFetcher();
    }

    @Override
    public Iterator<ListSubscriptionsResponse> iterator() {
        return new PaginatedResponsesIterator<>(nextPageFetcher);
    }

    /**
     * Creates an iterable over the subscriptions of every page.
     *
     * @return An {@link SdkIterable} of Subscription
     */
    public final SdkIterable<Subscription> subscriptions() {
        // A page whose subscription list is null gives no items instead of failing.
        Function<ListSubscriptionsResponse, Iterator<Subscription>> getIterator = response -> {
            if (response != null && response.subscriptions() != null) {
                return response.subscriptions().iterator();
            }
            return Collections.emptyIterator();
        };
        // Built on this, so an overridden iterator(), as in the empty iterable from resume, leaves
        // the item iterable empty as well.
        return new PaginatedItemsIterable<>(this, getIterator);
    }

    /**
     * Resumes pagination after {@code lastSuccessfulPage}. If that page was the last one, the returned iterable is empty.
     *
     * @param lastSuccessfulPage
     *        Marker to a page.
     * @return An {@link ListSubscriptionsIterable} starting after {@code lastSuccessfulPage}.
     */
    public final ListSubscriptionsIterable resume(ListSubscriptionsResponse lastSuccessfulPage) {
        // lastSuccessfulPage must not be null, since its token is read here. Example: a page with
        // token T gives an iterable whose first request is firstRequest with token T, so it starts
        // at the page after it.
        if (nextPageFetcher.hasNextPage(lastSuccessfulPage)) {
            return new ListSubscriptionsIterable(client, firstRequest.toBuilder()
                    .nextToken(lastSuccessfulPage.nextToken()).build());
        }
        // With no token left there is nothing more to fetch, so an anonymous subclass returns an
        // empty iterator instead of sending firstRequest again.
        return new ListSubscriptionsIterable(client, firstRequest) {
            @Override
            public Iterator<ListSubscriptionsResponse> iterator() {
                return Collections.emptyIterator();
            }
        };
    }

    private class ListSubscriptionsResponseFetcher implements SyncPageFetcher<ListSubscriptionsResponse> {
        @Override
        public boolean hasNextPage(ListSubscriptionsResponse previousPage) {
            // A null token marks the last page.
            return previousPage.nextToken() != null;
        }

        @Override
        public ListSubscriptionsResponse nextPage(ListSubscriptionsResponse previousPage) {
            // A null previous page means nothing has been fetched yet, so firstRequest goes out
            // unchanged.
            if (previousPage == null) {
                return client.listSubscriptions(firstRequest);
            }

            return client.listSubscriptions(firstRequest.toBuilder().nextToken(previousPage.nextToken()).build());
        }
    }
}
