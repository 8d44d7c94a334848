/*
 * Public asynchronous entry point for three Redshift describe operations. Each operation returns a
 * CompletableFuture for one response, and each paginator variant returns a publisher built from
 * the client and the starting request.
 */
package software.amazon.awssdk.services.redshift;

import java.util.concurrent.CompletableFuture;

import software.amazon.awssdk.services.redshift.model.DescribeClustersRequest;
import software.amazon.awssdk.services.redshift.model.DescribeClustersResponse;
import software.amazon.awssdk.services.redshift.model.DescribeDefaultClusterParametersRequest;
import software.amazon.awssdk.services.redshift.model.DescribeDefaultClusterParametersResponse;
import software.amazon.awssdk.services.redshift.model.DescribeEventSubscriptionsRequest;
import software.amazon.awssdk.services.redshift.model.DescribeEventSubscriptionsResponse;
import software.amazon.awssdk.services.redshift.paginators.DescribeClustersPublisher;
import software.amazon.awssdk.services.redshift.paginators.DescribeDefaultClusterParametersPublisher;
import software.amazon.awssdk.services.redshift.paginators.DescribeEventSubscriptionsPublisher;

/**
 * Asynchronous Redshift client; a failed call completes its future exceptionally with the
 * exception the synchronous client would throw.
 */
public interface RedshiftAsyncClient {
    /**
     * Returns a new DefaultRedshiftAsyncClientBuilder on every call, so builders are never shared
     * between callers.
     */
    static RedshiftAsyncClientBuilder builder() {
        return new DefaultRedshiftAsyncClientBuilder();
    }

    CompletableFuture<DescribeClustersResponse> describeClusters(DescribeClustersRequest describeClustersRequest);

    /**
     * Returns a publisher rather than a future. DefaultRedshiftAsyncClient hands this client and
     * the request to DescribeClustersPublisher without sending anything.
     */
    DescribeClustersPublisher describeClustersPaginator(DescribeClustersRequest describeClustersRequest);

    CompletableFuture<DescribeDefaultClusterParametersResponse> describeDefaultClusterParameters(
            DescribeDefaultClusterParametersRequest describeDefaultClusterParametersRequest);

    DescribeDefaultClusterParametersPublisher describeDefaultClusterParametersPaginator(
            DescribeDefaultClusterParametersRequest describeDefaultClusterParametersRequest);

    CompletableFuture<DescribeEventSubscriptionsResponse> describeEventSubscriptions(
            DescribeEventSubscriptionsRequest describeEventSubscriptionsRequest);

    DescribeEventSubscriptionsPublisher describeEventSubscriptionsPaginator(
            DescribeEventSubscriptionsRequest describeEventSubscriptionsRequest);

    /**
     * DefaultRedshiftAsyncClient returns the fixed name "redshift".
     */
    String serviceName();

    /**
     * In DefaultRedshiftAsyncClient this closes the one handler that every operation uses.
     */
    void close();
}
