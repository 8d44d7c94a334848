package software.amazon.awssdk.services.redshift.paginators;

import java.util.Collections;
import java.util.Iterator;
import java.util.function.Function;

import software.amazon.awssdk.core.pagination.PaginatedItemsIterable;
import software.amazon.awssdk.core.pagination.PaginatedResponsesIterator;
import software.amazon.awssdk.core.pagination.SdkIterable;
import software.amazon.awssdk.core.pagination.SyncPageFetcher;
import software.amazon.awssdk.services.redshift.RedshiftClient;
import software.amazon.awssdk.services.redshift.model.DescribeDefaultClusterParametersRequest;
import software.amazon.awssdk.services.redshift.model.DescribeDefaultClusterParametersResponse;
import software.amazon.awssdk.services.redshift.model.Parameter;

/**
 * Represents a paginated request to the DescribeDefaultClusterParameters operation. This class implements the synchronous
 * {@link java.lang.Iterable} interface. This can be used to iterate through all the pages of
 * the operation.
 *
 * @see #iterator
 */
public class DescribeDefaultClusterParametersIterable implements SdkIterable<DescribeDefaultClusterParametersResponse> {
    private final RedshiftClient client;

    /**
     * Never changed after construction. Each page request copies it and replaces only the marker,
     * so its other settings apply to every page.
     */
    private final DescribeDefaultClusterParametersRequest firstRequest;

    private final SyncPageFetcher nextPageFetcher;

    public DescribeDefaultClusterParametersIterable(RedshiftClient client,
                                                    DescribeDefaultClusterParametersRequest firstRequest) {
        this.client = client;
        this.firstRequest = firstRequest;
        this.nextPageFetcher = new DescribeDefaultClusterParametersResponseFetcher();
    }

    /**
     * Returns an iterator to iterate through the response pages.
     *
     * @return Iterator over {@link DescribeDefaultClusterParametersResponse}.
     */

    @Override
    public Iterator<DescribeDefaultClusterParametersResponse> iterator() {
        // Each call returns a new iterator that starts again from firstRequest, so iterating twice
        // repeats the service calls.
        return new PaginatedResponsesIterator<>(nextPageFetcher);
    }

    /**
     * This flattened iterable iterates through the response pages and is built based on a particular field of the response.
     * It iterates through the items of each {@link DescribeDefaultClusterParametersResponse} page.
     *
     * @return A flattened iterable with contents as {@link software.amazon.awssdk.services.redshift.model.Parameter}
     */
    public final SdkIterable<Parameter> parameters() {
        Function<DescribeDefaultClusterParametersResponse, Iterator<Parameter>> getIterator = response -> {
            // Each level is checked because the parameters sit inside defaultClusterParameters. A
            // missing level at any depth adds no items.
            if (response != null && response.defaultClusterParameters() != null
                && response.defaultClusterParameters().parameters() != null) {
                return response.defaultClusterParameters().parameters().iterator();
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
    public final DescribeDefaultClusterParametersIterable resume(
            DescribeDefaultClusterParametersResponse lastSuccessfulPage) {
        // lastSuccessfulPage and its defaultClusterParameters must both be non-null, because
        // hasNextPage reads the marker through them.
        if (nextPageFetcher.hasNextPage(lastSuccessfulPage)) {
            // The marker comes from the nested defaultClusterParameters, not from the top of the
            // response, and is set as the request's marker.
            return new DescribeDefaultClusterParametersIterable(client,
                                                                firstRequest.toBuilder()
                                                                        .marker(lastSuccessfulPage.defaultClusterParameters()
                                                                                        .marker()).build());
        } else {
            // No pages remain, so the returned iterable yields nothing and makes no calls, and
            // parameters() on it is empty too.
            return new DescribeDefaultClusterParametersIterable(client, firstRequest) {
                @Override
                public Iterator<DescribeDefaultClusterParametersResponse> iterator() {
                    return Collections.emptyIterator();
                }
            };
        }
    }

    /**
     * An inner class so it can read client and firstRequest. It holds no state.
     */
    private class DescribeDefaultClusterParametersResponseFetcher implements
            SyncPageFetcher<DescribeDefaultClusterParametersResponse> {
        @Override
        public boolean hasNextPage(DescribeDefaultClusterParametersResponse previousPage) {
            // This response carries its marker inside defaultClusterParameters, so a page passed
            // here must have that member. A null marker means this was the last page.
            return previousPage.defaultClusterParameters().marker() != null;
        }

        @Override
        public DescribeDefaultClusterParametersResponse nextPage(DescribeDefaultClusterParametersResponse previousPage) {
            // A null previous page means the walk is starting, so firstRequest is sent unchanged.
            if (previousPage == null) {
                return client.describeDefaultClusterParameters(firstRequest);
            }
            // For example, if page one's defaultClusterParameters holds marker m1, page two is
            // firstRequest with marker m1.
            return client.describeDefaultClusterParameters(firstRequest.toBuilder()
                                                                   .marker(previousPage.defaultClusterParameters().marker())
                                                                   .build());
        }
    }
}
