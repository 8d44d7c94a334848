/*
 * Public synchronous entry point for three Redshift describe operations. Each operation returns
 * its parsed response directly, and each paginator variant returns an iterable built from the
 * client and the starting request.
 */
package software.amazon.awssdk.services.redshift;

import software.amazon.awssdk.services.redshift.model.DescribeClustersRequest;
import software.amazon.awssdk.services.redshift.model.DescribeClustersResponse;
import software.amazon.awssdk.services.redshift.model.DescribeDefaultClusterParametersRequest;
import software.amazon.awssdk.services.redshift.model.DescribeDefaultClusterParametersResponse;
import software.amazon.awssdk.services.redshift.model.DescribeEventSubscriptionsRequest;
import software.amazon.awssdk.services.redshift.model.DescribeEventSubscriptionsResponse;
import software.amazon.awssdk.services.redshift.paginators.DescribeClustersIterable;
import software.amazon.awssdk.services.redshift.paginators.DescribeDefaultClusterParametersIterable;
import software.amazon.awssdk.services.redshift.paginators.DescribeEventSubscriptionsIterable;

/**
 * Synchronous Redshift client; errors surface as RedshiftException.
 */
public interface RedshiftClient {
    /**
     * Each call returns a new DefaultRedshiftClientBuilder, so separate callers configure separate
     * clients.
     */
    static RedshiftClientBuilder builder() {
        return new DefaultRedshiftClientBuilder();
    }

    DescribeClustersResponse describeClusters(DescribeClustersRequest describeClustersRequest);

    /**
     * Returns an iterable instead of a single response. DefaultRedshiftClient sends no request
     * while building it.
     */
    DescribeClustersIterable describeClustersPaginator(DescribeClustersRequest describeClustersRequest);

    DescribeDefaultClusterParametersResponse describeDefaultClusterParameters(
            DescribeDefaultClusterParametersRequest describeDefaultClusterParametersRequest);

    DescribeDefaultClusterParametersIterable describeDefaultClusterParametersPaginator(
            DescribeDefaultClusterParametersRequest describeDefaultClusterParametersRequest);

    DescribeEventSubscriptionsResponse describeEventSubscriptions(
            DescribeEventSubscriptionsRequest describeEventSubscriptionsRequest);

    DescribeEventSubscriptionsIterable describeEventSubscriptionsPaginator(
            DescribeEventSubscriptionsRequest describeEventSubscriptionsRequest);

    /**
     * DefaultRedshiftClient returns "redshift", the same name as the async client.
     */
    String serviceName();

    /**
     * In DefaultRedshiftClient this closes the handler that all operations share.
     */
    void close();
}
