/*
 * Lists SNS topics page by page through a synchronous client, giving either whole response pages
 * or, through topics(), the single Topic items across all pages. Pages are pulled through one
 * fetcher, which sends firstRequest first and then copies of it that differ only in the next token
 * of the page before. resume continues from a page already received, or yields an empty iterable
 * once that page had no token.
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
import software.amazon.awssdk.services.sns.model.ListTopicsRequest;
import software.amazon.awssdk.services.sns.model.ListTopicsResponse;
import software.amazon.awssdk.services.sns.model.Topic;

/**
 * Iterable over the pages of a {@link SNSClient#listTopics(ListTopicsRequest)} call. Further pages are fetched from the
 * service as iteration proceeds.
 */
public class ListTopicsIterable implements SdkIterable<ListTopicsResponse> {
    private final SNSClient client;

    private final ListTopicsRequest firstRequest;

    /**
     * One fetcher serves every iterator and resume's check; it keeps no state of its own.
     */
    private final SyncPageFetcher nextPageFetcher;

    public ListTopicsIterable(SNSClient client, ListTopicsRequest firstRequest) {
        this.client = client;
        this.firstRequest = firstRequest;
        this.nextPageFetcher = new ListTopicsResponseFetcher();
    }

    @Override
    public Iterator<ListTopicsResponse> iterator() {
        return new PaginatedResponsesIterator<>(nextPageFetcher);
    }

    /**
     * Creates an iterable over the topics of every page.
     *
     * @return An {@link SdkIterable} of Topic
     */
    public final SdkIterable<Topic> topics() {
        // A page whose topic list is null gives no items instead of failing.
        Function<ListTopicsResponse, Iterator<Topic>> getIterator = response -> {
            if (response != null && response.topics() != null) {
                return response.topics().iterator();
            }
            return Collections.emptyIterator();
        };
        // Wraps this iterable, so the empty iterator() override made by resume also empties the
        // topic iterable.
        return new PaginatedItemsIterable<>(this, getIterator);
    }

    /**
     * Resumes pagination after {@code lastSuccessfulPage}. If that page was the last one, the returned iterable is empty.
     *
     * @param lastSuccessfulPage
     *        Marker to a page.
     * @return An {@link ListTopicsIterable} starting after {@code lastSuccessfulPage}.
     */
    public final ListTopicsIterable resume(ListTopicsResponse lastSuccessfulPage) {
        // lastSuccessfulPage must be non-null. Example: a page with token T gives a new iterable
        // whose first request is firstRequest with token T.
        if (nextPageFetcher.hasNextPage(lastSuccessfulPage)) {
            return new ListTopicsIterable(client, firstRequest.toBuilder().nextToken(lastSuccessfulPage.nextToken()).build());
        }
        // No token means no further page, so iteration over this subclass yields nothing rather
        // than sending firstRequest again.
        return new ListTopicsIterable(client, firstRequest) {
            @Override
            public Iterator<ListTopicsResponse> iterator() {
                return Collections.emptyIterator();
            }
        };
    }

    private class ListTopicsResponseFetcher implements SyncPageFetcher<ListTopicsResponse> {
        @Override
        public boolean hasNextPage(ListTopicsResponse previousPage) {
            // A null token marks the last page.
            return previousPage.nextToken() != null;
        }

        @Override
        public ListTopicsResponse nextPage(ListTopicsResponse previousPage) {
            // No previous page yet, so firstRequest is sent as given.
            if (previousPage == null) {
                return client.listTopics(firstRequest);
            }

            return client.listTopics(firstRequest.toBuilder().nextToken(previousPage.nextToken()).build());
        }
    }
}
