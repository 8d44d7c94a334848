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
import software.amazon.awssdk.services.iam.model.ListServerCertificatesRequest;
import software.amazon.awssdk.services.iam.model.ListServerCertificatesResponse;
import software.amazon.awssdk.services.iam.model.ServerCertificateMetadata;

/**
 * Async paginator over ListServerCertificates. Building it makes no service call; pages are only
 * requested once a subscriber subscribes.
 */
public class ListServerCertificatesPublisher implements SdkPublisher<ListServerCertificatesResponse> {
    private final IAMAsyncClient client;
    private final ListServerCertificatesRequest firstRequest;
    private final AsyncPageFetcher nextPageFetcher;

    /**
     * Indicates whether or not the SDK should inject an empty page to the response stream. This occurs when
     * {@link #resume(ListServerCertificatesResponse)} is called and the response is the last page of
     * the sequence of paginated {@link ListServerCertificatesResponse}s.
     */
    private boolean isLastPage;

    /**
     * Publishers made through this constructor always start with isLastPage false. Only resume can
     * create one that is marked as already finished.
     */
    public ListServerCertificatesPublisher(IAMAsyncClient client, ListServerCertificatesRequest firstRequest) {
        this(client, firstRequest, false);
    }

    private ListServerCertificatesPublisher(IAMAsyncClient client, ListServerCertificatesRequest firstRequest,
                                           boolean isLastPage) {
        this.client = client;
        this.firstRequest = firstRequest;
        this.isLastPage = isLastPage;
        this.nextPageFetcher = new ListServerCertificatesResponseFetcher();
    }

    @Override
    public void subscribe(Subscriber<? super ListServerCertificatesResponse> subscriber) {
        // Each subscriber gets its own ResponsesSubscription, so each one starts again from
        // firstRequest and makes its own service calls. The fetcher keeps no state of its own, so
        // sharing it does not link subscribers together.
        subscriber.onSubscribe(new ResponsesSubscription<>(subscriber, nextPageFetcher));
    }

    /**
     * <p> A list of server certificates
     * </p>
     */
    public final SdkPublisher<ServerCertificateMetadata> serverCertificateMetadataList() {
        // A null response, or one without a metadata list, gives no items instead of failing. Such
        // a page is skipped in the item stream.
        Function<ListServerCertificatesResponse, Iterator<ServerCertificateMetadata>> getIterator =
                (response -> { 
                    if (response != null && response.serverCertificateMetadataList() != null) {
                        return response.serverCertificateMetadataList().iterator();
                    }
                    return Collections.emptyIterator();
                });
        // This stream does not go through subscribe, so a finished resume's subscribe override has
        // no effect here. isLastPage is what carries that state to the item stream.
        return new PaginatedItemsPublisher<>(new ListServerCertificatesResponseFetcher(), getIterator, isLastPage);
    }

    /**
     * <p>
     * Resume pagination of this {@link SdkPublisher} from where the provided {@link ListServerCertificatesResponse} left
     * off. The returned {@link SdkPublisher} will skip the first {@link ListServerCertificatesResponse} and begin publishing
     * the subsequent paginated responses. The service call will not be made to retrieve the initial
     * {@link ListServerCertificatesResponse} from which the pagination should be resumed.
     * </p>
     * <p>
     * This will make it possible to resume pagination in a stateless way and therefore different threads can share the work
     * of iterating through the result set of a paginated request. It is possible to resume pagination even after the JVM has
     * handled the previous page of results which will make it possible to finish remaining pages in a different JVM.
     * </p>
     * <p>
     * It is possible to return a "completed" resume (i.e. the returned {@link SdkPublisher} produces no further
     * {@link ListServerCertificatesResponse}s when subscribed to) by passing in an "empty" paged response (i.e. has no SDK
     * fields set and {@link ListServerCertificatesResponse#isTruncated()} will return {@code false})
     * </p>
     *
     * <p> The example below shows how the remaining items could be retrieved starting from a
     * pre-determined last page.
     * <pre>
     * {@code
     * IAMAsyncClient client = IAMAsyncClient.create();
     *
     * // Run the original request
     * client.listServerCertificatesPaginator(requestBuilder)
     *       .subscribe(r -> System.out.println("## PAGE: " + r));
     *
     * // Determine last successful page, e.g. failure or resume pagination at later time/date in another JVM
     * ListServerCertificatesResponse lastEvaluatedPage = ...
     *
     * // Get a publisher that represents only the remaining pages
     * ListServerCertificatesPublisher remainingPages = client.listServerCertificatesPaginator(requestBuilder).resume(lastEvaluatedPage);
     *
     * // Subscribe for the remaining pages
     * remainingPages.subscribe(r -> System.out.println("## PAGE: " + r));
     * }
     * </pre>
     * </p>
     *
     * @param previousPage
     *            Latest {@link ListServerCertificatesResponse} page from a previous run of the paginator. The response will
     *            determine the point from which to resume the paginator and will not itself appear as a result in the
     *            new {@link SdkPublisher}.
     * @return the resumed {@link SdkPublisher} as described above.
     */
    public final ListServerCertificatesPublisher resume(ListServerCertificatesResponse previousPage) {
        // previousPage must not be null, because hasNextPage reads isTruncated from it directly.
        if (nextPageFetcher.hasNextPage(previousPage)) {
            // Keeps every field of firstRequest and only replaces the marker. The new publisher's
            // first call asks for the page after previousPage and does not fetch previousPage
            // again.
            return new ListServerCertificatesPublisher(client,
                    firstRequest.toBuilder()
                                 .marker(previousPage.marker())
                                 .build());
        }

        // previousPage was the last page. Subscribers complete with no responses and no service
        // call is made. isLastPage true tells the item stream built by
        // serverCertificateMetadataList the same thing.
        return new ListServerCertificatesPublisher(client, firstRequest, true) {
            @Override
            public void subscribe(Subscriber<? super ListServerCertificatesResponse> subscriber) {
                subscriber.onSubscribe(new EmptySubscription(subscriber));
            }
        };
    }

    /**
     * Builds every request from firstRequest. A null previous page means the first page; otherwise
     * the previous page's marker selects the next one.
     */
    private class ListServerCertificatesResponseFetcher implements AsyncPageFetcher<ListServerCertificatesResponse> {
        @Override
        public boolean hasNextPage(ListServerCertificatesResponse previousPage) {
            return previousPage.isTruncated();
        }

        @Override
        public CompletableFuture<ListServerCertificatesResponse> nextPage(ListServerCertificatesResponse previousPage) {
            // Null marks the start of the stream, so firstRequest is sent unchanged. After a
            // resume, firstRequest already holds the resumed marker.
            if (previousPage == null) {
                return client.listServerCertificates(firstRequest);
            }

            return client.listServerCertificates(firstRequest.toBuilder()
                                                             .marker(previousPage.marker())
                                                             .build());
        }
    }
}
