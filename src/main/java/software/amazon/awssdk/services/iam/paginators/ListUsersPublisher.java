package software.amazon.awssdk.services.iam.paginators;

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
import software.amazon.awssdk.services.iam.IAMAsyncClient;
import software.amazon.awssdk.services.iam.model.ListUsersRequest;
import software.amazon.awssdk.services.iam.model.ListUsersResponse;
import software.amazon.awssdk.services.iam.model.User;

/**
 * Async paginator over ListUsers. Building it makes no service call; pages are only requested once
 * a subscriber subscribes.
 */
public class ListUsersPublisher implements SdkPublisher<ListUsersResponse> {
    private final IAMAsyncClient client;
    private final ListUsersRequest firstRequest;
    private final AsyncPageFetcher nextPageFetcher;

    /**
     * Indicates whether or not the SDK should inject an empty page to the response stream. This occurs when
     * {@link #resume(ListUsersResponse)} is called and the response is the last page of
     * the sequence of paginated {@link ListUsersResponse}s.
     */
    private boolean isLastPage;

    /**
     * Publishers made through this constructor always start with isLastPage false. Only resume can
     * create one that is marked as already finished.
     */
    public ListUsersPublisher(IAMAsyncClient client, ListUsersRequest firstRequest) {
        this(client, firstRequest, false);
    }

    private ListUsersPublisher(IAMAsyncClient client, ListUsersRequest firstRequest,
                                           boolean isLastPage) {
        this.client = client;
        this.firstRequest = firstRequest;
        this.isLastPage = isLastPage;
        this.nextPageFetcher = new ListUsersResponseFetcher();
    }

    @Override
    public void subscribe(Subscriber<? super ListUsersResponse> subscriber) {
        // Each subscriber gets its own ResponsesSubscription, so each one restarts from
        // firstRequest with its own service calls. The fetcher keeps no state of its own.
        subscriber.onSubscribe(new ResponsesSubscription<>(subscriber, nextPageFetcher));
    }

    /**
     * <p> A list of users.
     * </p>
     */
    public final SdkPublisher<User> users() {
        Function<ListUsersResponse, Iterator<User>> getIterator =
                (response -> { 
                    // A null response, or one without a user list, gives no users instead of
                    // failing, so such a page is skipped.
                    if (response != null && response.users() != null) {
                        return response.users().iterator();
                    }
                    return Collections.emptyIterator();
                });
        // This stream does not go through subscribe, so a finished resume's subscribe override has
        // no effect here. isLastPage is what carries that state to the user stream.
        return new PaginatedItemsPublisher<>(new ListUsersResponseFetcher(), getIterator, isLastPage);
    }

    /**
     * <p>
     * Resume pagination of this {@link SdkPublisher} from where the provided {@link ListUsersResponse} left
     * off. The returned {@link SdkPublisher} will skip the first {@link ListUsersResponse} and begin publishing
     * the subsequent paginated responses. The service call will not be made to retrieve the initial
     * {@link ListUsersResponse} from which the pagination should be resumed.
     * </p>
     * <p>
     * This will make it possible to resume pagination in a stateless way and therefore different threads can share the work
     * of iterating through the result set of a paginated request. It is possible to resume pagination even after the JVM has
     * handled the previous page of results which will make it possible to finish remaining pages in a different JVM.
     * </p>
     * <p>
     * It is possible to return a "completed" resume (i.e. the returned {@link SdkPublisher} produces no further
     * {@link ListUsersResponse}s when subscribed to) by passing in an "empty" paged response (i.e. has no SDK
     * fields set and {@link ListUsersResponse#isTruncated()} will return {@code false})
     * </p>
     *
     * <p> The example below shows how the remaining items could be retrieved starting from a
     * pre-determined last page.
     * <pre>
     * {@code
     * IAMAsyncClient client = IAMAsyncClient.create();
     *
     * // Run the original request
     * client.listUsersPaginator(requestBuilder)
     *       .subscribe(r -> System.out.println("## PAGE: " + r));
     *
     * // Determine last successful page, e.g. failure or resume pagination at later time/date in another JVM
     * ListUsersResponse lastEvaluatedPage = ...
     *
     * // Get a publisher that represents only the remaining pages
     * ListUsersPublisher remainingPages = client.listUsersPaginator(requestBuilder).resume(lastEvaluatedPage);
     *
     * // Subscribe for the remaining pages
     * remainingPages.subscribe(r -> System.out.println("## PAGE: " + r));
     * }
     * </pre>
     * </p>
     *
     * @param previousPage
     *            Latest {@link ListUsersResponse} page from a previous run of the paginator. The response will
     *            determine the point from which to resume the paginator and will not itself appear as a result in the
     *            new {@link SdkPublisher}.
     * @return the resumed {@link SdkPublisher} as described above.
     */
    public final ListUsersPublisher resume(ListUsersResponse previousPage) {
        // previousPage must not be null, because hasNextPage reads isTruncated from it directly.
        if (nextPageFetcher.hasNextPage(previousPage)) {
            // Keeps every field of firstRequest and only replaces the marker. The first call then
            // asks for the page after previousPage and does not fetch previousPage again.
            return new ListUsersPublisher(client,
                    firstRequest.toBuilder()
                                 .marker(previousPage.marker())
                                 .build());
        }

        // previousPage was the last page. Subscribers complete with no responses and no service
        // call is made. isLastPage true tells the stream built by users() the same thing.
        return new ListUsersPublisher(client, firstRequest, true) {
            @Override
            public void subscribe(Subscriber<? super ListUsersResponse> subscriber) {
                subscriber.onSubscribe(new EmptySubscription(subscriber));
            }
        };
    }

    /**
     * Builds every request from firstRequest. A null previous page means the first page; otherwise
     * its marker selects the next one.
     */
    private class ListUsersResponseFetcher implements AsyncPageFetcher<ListUsersResponse> {
        @Override
        public boolean hasNextPage(ListUsersResponse previousPage) {
            return previousPage.isTruncated();
        }

        @Override
        public CompletableFuture<ListUsersResponse> nextPage(ListUsersResponse previousPage) {
            // Null marks the start, so firstRequest is sent unchanged, already holding any resumed
            // marker.
            if (previousPage == null) {
                return client.listUsers(firstRequest);
            }

            return client.listUsers(firstRequest.toBuilder()
                                                             .marker(previousPage.marker())
                                                             .build());
        }
    }
}
