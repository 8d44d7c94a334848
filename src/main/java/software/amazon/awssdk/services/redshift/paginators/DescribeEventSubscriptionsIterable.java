package software.amazon.awssdk.services.redshift.paginators;

import java.util.Collections;
import java.util.Iterator;
import java.util.function.Function;

import software.amazon.awssdk.core.pagination.PaginatedItemsIterable;
import software.amazon.awssdk.core.pagination.PaginatedResponsesIterator;
import software.amazon.awssdk.core.pagination.SdkIterable;
import software.amazon.awssdk.core.pagination.SyncPageFetcher;
import software.amazon.awssdk.services.redshift.RedshiftClient;
import software.amazon.awssdk.services.redshift.model.DescribeEventSubscriptionsRequest;
import software.amazon.awssdk.services.redshift.model.DescribeEventSubscriptionsResponse;
import software.amazon.awssdk.services.redshift.model.EventSubscription;

/**
 * Represents a paginated request to the DescribeEventSubscriptions operation. This class implements the synchronous
 * {@link java.lang.Iterable} interface. This can be used to iterate through all the pages of
 * the operation.
 *
 * @see #iterator
 */
public class DescribeEventSubscriptionsIterable implements SdkIterable<DescribeEventSubscriptionsResponse> {
    private final RedshiftClient client;

    /**
     * Never changed after construction. Every later page request copies it and replaces only the
     * marker, so its filters apply to all pages.
     */
    private final DescribeEventSubscriptionsRequest firstRequest;

    private final SyncPageFetcher nextPageFetcher;

    public DescribeEventSubscriptionsIterable(RedshiftClient client, DescribeEventSubscriptionsRequest firstRequest) {
        this.client = client;
        this.firstRequest = firstRequest;
        this.nextPageFetcher = new DescribeEventSubscriptionsResponseFetcher();
    }

    /**
     * Returns an iterator to iterate through the response pages.
     *
     * @return Iterator over {@link DescribeEventSubscriptionsResponse}.
     */

    @Override
    public Iterator<DescribeEventSubscriptionsResponse> iterator() {
        // Each call returns a new iterator that starts again from firstRequest, so iterating twice
        // repeats the service calls.
        return new PaginatedResponsesIterator<>(nextPageFetcher);
    }

    /**
     * This flattened iterable iterates through the response pages and is built based on a particular field of the response.
     * It iterates through the items of each {@link DescribeEventSubscriptionsResponse} page.
     *
     * @return A flattened iterable with contents as {@link software.amazon.awssdk.services.redshift.model.EventSubscription}
     */
    public final SdkIterable<EventSubscription> eventSubscriptionsList() {
        // A null page, or a page whose eventSubscriptionsList is null, adds no items instead of
        // failing.
        Function<DescribeEventSubscriptionsResponse, Iterator<EventSubscription>> getIterator = response -> {
            if (response != null && response.eventSubscriptionsList() != null) {
                return response.eventSubscriptionsList().iterator();
            }
            return Collections.emptyIterator();
        };
        // Built on this, so items follow iterator(), including the empty override that resume()
        // installs.
        return new PaginatedItemsIterable<>(this, getIterator);
    }

    /**
     * Resume paginating from {@code lastSuccessfulPage} of the request.
     *
     * @param lastSuccessfulPage Page of a previous request to resume pagination from
     * @return A new iterable which starts making the request from the next page.
     */
    public final DescribeEventSubscriptionsIterable resume(
            DescribeEventSubscriptionsResponse lastSuccessfulPage) {
        // lastSuccessfulPage must not be null, because hasNextPage reads its marker. A non-null
        // marker means more pages remain, and the new request starts from it.
        if (nextPageFetcher.hasNextPage(lastSuccessfulPage)) {
            return new DescribeEventSubscriptionsIterable(client,
                                                          firstRequest.toBuilder()
                                                                  .marker(lastSuccessfulPage.marker()).build());
        } else {
            // The last page was already seen, so the returned iterable yields no pages and makes
            // no calls, and eventSubscriptionsList() on it is empty too.
            return new DescribeEventSubscriptionsIterable(client, firstRequest) {
                @Override
                public Iterator<DescribeEventSubscriptionsResponse> iterator() {
                    return Collections.emptyIterator();
                }
            };
        }
    }

    /**
     * An inner class so it can read client and firstRequest. It holds no state, so one instance
     * serves every iterator.
     */
    private class DescribeEventSubscriptionsResponseFetcher implements SyncPageFetcher<DescribeEventSubscriptionsResponse> {
        @Override
        public boolean hasNextPage(DescribeEventSubscriptionsResponse previousPage) {
            return previousPage.marker() != null;
        }

        @Override
        public DescribeEventSubscriptionsResponse nextPage(DescribeEventSubscriptionsResponse previousPage) {
            // A null previous page means the walk is starting, so the request goes out unchanged,
            // including any marker the caller set.
            if (previousPage == null) {
                return client.describeEventSubscriptions(firstRequest);
            }
            // For example, if page one returns marker m1, page two is firstRequest with marker m1.
            // A page whose marker is null ends the walk.
            return client.describeEventSubscriptions(firstRequest.toBuilder().marker(previousPage.marker()).build());
        }
    }
}
