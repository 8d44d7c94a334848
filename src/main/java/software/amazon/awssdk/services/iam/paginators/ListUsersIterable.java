package software.amazon.awssdk.services.iam.paginators;

import java.util.Collections;
import java.util.Iterator;
import java.util.function.Function;

import software.amazon.awssdk.core.pagination.PaginatedItemsIterable;
import software.amazon.awssdk.core.pagination.PaginatedResponsesIterator;
import software.amazon.awssdk.core.pagination.SdkIterable;
import software.amazon.awssdk.core.pagination.SyncPageFetcher;
import software.amazon.awssdk.services.iam.IAMClient;
import software.amazon.awssdk.services.iam.model.ListUsersRequest;
import software.amazon.awssdk.services.iam.model.ListUsersResponse;
import software.amazon.awssdk.services.iam.model.User;

/**
 * Synchronous paginator over ListUsers. Building it makes no service call; pages are fetched
 * through the iterator returned by iterator().
 */
public class ListUsersIterable implements SdkIterable<ListUsersResponse> {
    private final IAMClient client;
    private final ListUsersRequest firstRequest;
    private final SyncPageFetcher nextPageFetcher;

    public ListUsersIterable(IAMClient client, ListUsersRequest firstRequest) {
        this.client = client;
        this.firstRequest = firstRequest;
        this.nextPageFetcher = new ListUsersResponseFetcher();
    }

    @Override
    public Iterator<ListUsersResponse> iterator() {
        // Every call returns a new iterator that starts again from firstRequest, so iterating
        // twice repeats all service calls. The shared fetcher keeps no state of its own.
        return new PaginatedResponsesIterator<>(nextPageFetcher);
    }

    /**
     * <p> A list of users.
     * </p>
     */
    public final SdkIterable<User> users() {
        Function<ListUsersResponse, Iterator<User>> getIterator =
                (response -> { 
                    // A null response, or one without a user list, gives no users instead of
                    // failing, so such a page is skipped.
                    if (response != null && response.users() != null) {
                        return response.users().iterator();
                    }
                    return Collections.emptyIterator();
                });
        // Built over this iterable, so an overridden iterator(), as in a finished resume, also
        // makes this yield no users.
        return new PaginatedItemsIterable<>(this, getIterator);
    }

    /**
     * <p>
     * Resume pagination of this {@link SdkIterable} from where the provided {@link ListUsersResponse} left
     * off. The returned {@link SdkIterable} will skip the first {@link ListUsersResponse} and begin publishing
     * the subsequent paginated responses. The service call will not be made to retrieve the initial
     * {@link ListUsersResponse} from which the pagination should be resumed.
     * </p>
     * <p>
     * This will make it possible to resume pagination in a stateless way and therefore different threads can share the work
     * of iterating through the result set of a paginated request. It is possible to resume pagination even after the JVM has
     * handled the previous page of results which will make it possible to finish remaining pages in a different JVM.
     * </p>
     * <p>
     * It is possible to return a "completed" resume (i.e. the returned {@link SdkIterable} produces no further
     * {@link ListUsersResponse}s when subscribed to) by passing in an "empty" paged response (i.e. has no SDK
     * fields set and {@link ListUsersResponse#isTruncated()} will return {@code false})
     * </p>
     *
     * <p> The example below shows how the remaining items could be retrieved starting from a
     * pre-determined last page.
     * <pre>
     * {@code
     * IAMClient client = IAMClient.create();
     *
     * // Run the original request
     * client.listUsersPaginator(requestBuilder)
     *       .forEach(r -> System.out.println("## PAGE: " + r));
     *
     * // Determine last successful page, e.g. failure or resume pagination at later time/date in another JVM
     * ListUsersResponse lastEvaluatedPage = ...
     *
     * // Get a publisher that represents only the remaining pages
     * ListUsersIterable remainingPages = client.listUsersPaginator(requestBuilder).resume(lastEvaluatedPage);
     *
     * // Subscribe for the remaining pages
     * remainingPages.forEach(r -> System.out.println("## PAGE: " + r));
     * }
     * </pre>
     * </p>
     *
     * @param previousPage
     *            Latest {@link ListUsersResponse} page from a previous run of the paginator. The response will
     *            determine the point from which to resume the paginator and will not itself appear as a result in the
     *            new {@link SdkIterable}.
     * @return the resumed {@link SdkIterable} as described above.
     */
    public final ListUsersIterable resume(ListUsersResponse previousPage) {
        // previousPage must not be null, because hasNextPage reads isTruncated from it directly.
        if (nextPageFetcher.hasNextPage(previousPage)) {
            // Keeps every field of firstRequest and only replaces the marker. Iteration then
            // starts at the page after previousPage and does not fetch previousPage again.
            return new ListUsersIterable(client,
                    firstRequest.toBuilder()
                                 .marker(previousPage.marker())
                                 .build());
        }

        // previousPage was the last page. The returned iterable yields nothing and never calls the
        // service, and users() follows because it goes through iterator().
        return new ListUsersIterable(client, firstRequest) {
            @Override
            public Iterator<ListUsersResponse> iterator() {
                return Collections.emptyIterator();
            }
        };
    }

    /**
     * Builds every request from firstRequest. A null previous page means the first page; otherwise
     * its marker selects the next page.
     */
    private class ListUsersResponseFetcher implements SyncPageFetcher<ListUsersResponse> {
        @Override
        public boolean hasNextPage(ListUsersResponse previousPage) {
            return previousPage.isTruncated();
        }

        @Override
        public ListUsersResponse nextPage(ListUsersResponse previousPage) {
            // Null marks the start, so firstRequest is sent unchanged, already carrying any
            // resumed marker.
            if (previousPage == null) {
                return client.listUsers(firstRequest);
            }

            return client.listUsers(firstRequest.toBuilder()
                                                             .marker(previousPage.marker())
                                                             .build());
        }
    }
}
