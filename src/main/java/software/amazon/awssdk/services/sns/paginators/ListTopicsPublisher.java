/*
 * Publishes SNS topic listing pages from an asynchronous client to Reactive Streams subscribers,
 * and through topics() the Topic items of every page. Each subscriber receives a
 * ResponsesSubscription over a fetcher that returns the client's futures; after the first request,
 * each one is firstRequest with only the previous page's next token changed. resume gives a
 * publisher that continues after a given page, or an empty one when that page had no token.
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
import software.amazon.awssdk.services.sns.model.ListTopicsRequest;
import software.amazon.awssdk.services.sns.model.ListTopicsResponse;
import software.amazon.awssdk.services.sns.model.Topic;

/**
 * Publisher of the pages of a {@link SNSAsyncClient#listTopics(ListTopicsRequest)} call. Each subscriber gets its own
 * subscription, which fetches pages from the service as they are requested.
 */
public class ListTopicsPublisher implements SdkPublisher<ListTopicsResponse> {
    private final SNSAsyncClient client;

    private final ListTopicsRequest firstRequest;

    private final AsyncPageFetcher nextPageFetcher;

    /**
     * Set true only by resume when the given page was the last; the topic item publisher reads it
     * because it does not use subscribe.
     */
    private boolean isLastPage;

    public ListTopicsPublisher(SNSAsyncClient client, ListTopicsRequest firstRequest) {
        // Public construction always starts with isLastPage false.
        this(client, firstRequest, false);
    }

    private ListTopicsPublisher(SNSAsyncClient client, ListTopicsRequest firstRequest, boolean isLastPage) {
        this.client = client;
        this.firstRequest = firstRequest;
        this.isLastPage = isLastPage;
        this.nextPageFetcher = new ListTopicsResponseFetcher();
    }

    @Override
    public void subscribe(Subscriber<? super ListTopicsResponse> subscriber) {
        // Each subscriber gets a separate subscription over the shared fetcher.
        subscriber.onSubscribe(new ResponsesSubscription<>(subscriber, nextPageFetcher));
    }

    /**
     * Creates a publisher of the topics of every page.
     *
     * @return A {@link SdkPublisher} for Topic.
     */
    public final SdkPublisher<Topic> topics() {
        // A response with a null topic list contributes no items.
        Function<ListTopicsResponse, Iterator<Topic>> getIterator = response -> {
            if (response != null && response.topics() != null) {
                return response.topics().iterator();
            }
            return Collections.emptyIterator();
        };
        // Gets a new fetcher instead of going through subscribe, so the empty override from resume
        // does not apply; isLastPage passes that state along.
        return new PaginatedItemsPublisher<>(new ListTopicsResponseFetcher(), getIterator, isLastPage);
    }

    /**
     * Resumes pagination after {@code lastSuccessfulPage}. If that page was the last one, the returned publisher emits
     * nothing.
     *
     * @param lastSuccessfulPage
     *        Marker to a page.
     * @return An {@link ListTopicsPublisher} starting after {@code lastSuccessfulPage}.
     */
    public final ListTopicsPublisher resume(ListTopicsResponse lastSuccessfulPage) {
        // lastSuccessfulPage must be non-null. Example: a page with token T gives a publisher
        // whose first request is firstRequest with token T.
        if (nextPageFetcher.hasNextPage(lastSuccessfulPage)) {
            return new ListTopicsPublisher(client, firstRequest.toBuilder().nextToken(lastSuccessfulPage.nextToken()).build());
        }
        // Subscribers of this subclass get an EmptySubscription, and isLastPage true empties
        // topics() as well.
        return new ListTopicsPublisher(client, firstRequest, true) {
            @Override
            public void subscribe(Subscriber<? super ListTopicsResponse> subscriber) {
                subscriber.onSubscribe(new EmptySubscription(subscriber));
            }
        };
    }

    private class ListTopicsResponseFetcher implements AsyncPageFetcher<ListTopicsResponse> {
        @Override
        public boolean hasNextPage(ListTopicsResponse previousPage) {
            // A null token means the previous page was the last.
            return previousPage.nextToken() != null;
        }

        @Override
        public CompletableFuture<ListTopicsResponse> nextPage(ListTopicsResponse previousPage) {
            // Null means nothing has been fetched yet, so firstRequest goes out unchanged and its
            // future is returned.
            if (previousPage == null) {
                return client.listTopics(firstRequest);
            }
            return client.listTopics(firstRequest.toBuilder().nextToken(previousPage.nextToken()).build());
        }
    }
}
