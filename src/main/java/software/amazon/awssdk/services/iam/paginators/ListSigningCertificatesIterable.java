package software.amazon.awssdk.services.iam.paginators;

import java.util.Collections;
import java.util.Iterator;
import java.util.function.Function;

import software.amazon.awssdk.core.pagination.PaginatedItemsIterable;
import software.amazon.awssdk.core.pagination.PaginatedResponsesIterator;
import software.amazon.awssdk.core.pagination.SdkIterable;
import software.amazon.awssdk.core.pagination.SyncPageFetcher;
import software.amazon.awssdk.services.iam.IAMClient;
import software.amazon.awssdk.services.iam.model.ListSigningCertificatesRequest;
import software.amazon.awssdk.services.iam.model.ListSigningCertificatesResponse;
import software.amazon.awssdk.services.iam.model.SigningCertificate;

/**
 * Synchronous paginator over ListSigningCertificates. Building it makes no service call; pages are
 * fetched through the iterator returned by iterator().
 */
public class ListSigningCertificatesIterable implements SdkIterable<ListSigningCertificatesResponse> {
    private final IAMClient client;
    private final ListSigningCertificatesRequest firstRequest;
    private final SyncPageFetcher nextPageFetcher;

    public ListSigningCertificatesIterable(IAMClient client, ListSigningCertificatesRequest firstRequest) {
        this.client = client;
        this.firstRequest = firstRequest;
        this.nextPageFetcher = new ListSigningCertificatesResponseFetcher();
    }

    @Override
    public Iterator<ListSigningCertificatesResponse> iterator() {
        // Every call returns a new iterator that starts again from firstRequest, so iterating
        // twice repeats all service calls. The shared fetcher keeps no state of its own.
        return new PaginatedResponsesIterator<>(nextPageFetcher);
    }

    /**
     * <p> A list of signing certificates.
     * </p>
     */
    public final SdkIterable<SigningCertificate> certificates() {
        Function<ListSigningCertificatesResponse, Iterator<SigningCertificate>> getIterator =
                (response -> { 
                    // A null response, or one without a certificate list, gives no items instead
                    // of failing, so such a page is skipped.
                    if (response != null && response.certificates() != null) {
                        return response.certificates().iterator();
                    }
                    return Collections.emptyIterator();
                });
        // Built over this iterable, so an overridden iterator(), as in a finished resume, also
        // makes this yield no certificates.
        return new PaginatedItemsIterable<>(this, getIterator);
    }

    /**
     * <p>
     * Resume pagination of this {@link SdkIterable} from where the provided {@link ListSigningCertificatesResponse} left
     * off. The returned {@link SdkIterable} will skip the first {@link ListSigningCertificatesResponse} and begin publishing
     * the subsequent paginated responses. The service call will not be made to retrieve the initial
     * {@link ListSigningCertificatesResponse} from which the pagination should be resumed.
     * </p>
     * <p>
     * This will make it possible to resume pagination in a stateless way and therefore different threads can share the work
     * of iterating through the result set of a paginated request. It is possible to resume pagination even after the JVM has
     * handled the previous page of results which will make it possible to finish remaining pages in a different JVM.
     * </p>
     * <p>
     * It is possible to return a "completed" resume (i.e. the returned {@link SdkIterable} produces no further
     * {@link ListSigningCertificatesResponse}s when subscribed to) by passing in an "empty" paged response (i.e. has no SDK
     * fields set and {@link ListSigningCertificatesResponse#isTruncated()} will return {@code false})
     * </p>
     *
     * <p> The example below shows how the remaining items could be retrieved starting from a
     * pre-determined last page.
     * <pre>
     * {@code
     * IAMClient client = IAMClient.create();
     *
     * // Run the original request
     * client.listSigningCertificatesPaginator(requestBuilder)
     *       .forEach(r -> System.out.println("## PAGE: " + r));
     *
     * // Determine last successful page, e.g. failure or resume pagination at later time/date in another JVM
     * ListSigningCertificatesResponse lastEvaluatedPage = ...
     *
     * // Get a publisher that represents only the remaining pages
     * ListSigningCertificatesIterable remainingPages = client.listSigningCertificatesPaginator(requestBuilder).resume(lastEvaluatedPage);
     *
     * // Subscribe for the remaining pages
     * remainingPages.forEach(r -> System.out.println("## PAGE: " + r));
     * }
     * </pre>
     * </p>
     *
     * @param previousPage
     *            Latest {@link ListSigningCertificatesResponse} page from a previous run of the paginator. The response will
     *            determine the point from which to resume the paginator and will not itself appear as a result in the
     *            new {@link SdkIterable}.
     * @return the resumed {@link SdkIterable} as described above.
     */
    public final ListSigningCertificatesIterable resume(ListSigningCertificatesResponse previousPage) {
        // previousPage must not be null, because hasNextPage reads isTruncated from it directly.
        if (nextPageFetcher.hasNextPage(previousPage)) {
            // Keeps every field of firstRequest and only replaces the marker. Iteration then
            // starts at the page after previousPage and does not fetch previousPage again.
            return new ListSigningCertificatesIterable(client,
                    firstRequest.toBuilder()
                                 .marker(previousPage.marker())
                                 .build());
        }

        // previousPage was the last page. The returned iterable yields nothing and never calls the
        // service, and certificates() follows because it goes through iterator().
        return new ListSigningCertificatesIterable(client, firstRequest) {
            @Override
            public Iterator<ListSigningCertificatesResponse> iterator() {
                return Collections.emptyIterator();
            }
        };
    }

    /**
     * Builds every request from firstRequest. A null previous page means the first page; otherwise
     * its marker selects the next page.
     */
    private class ListSigningCertificatesResponseFetcher implements SyncPageFetcher<ListSigningCertificatesResponse> {
        @Override
        public boolean hasNextPage(ListSigningCertificatesResponse previousPage) {
            return previousPage.isTruncated();
        }

        @Override
        public ListSigningCertificatesResponse nextPage(ListSigningCertificatesResponse previousPage) {
            // Null marks the start, so firstRequest is sent unchanged. After a resume, it already
            // carries the resumed marker.
            if (previousPage == null) {
                return client.listSigningCertificates(firstRequest);
            }

            return client.listSigningCertificates(firstRequest.toBuilder()
                                                             .marker(previousPage.marker())
                                                             .build());
        }
    }
}
