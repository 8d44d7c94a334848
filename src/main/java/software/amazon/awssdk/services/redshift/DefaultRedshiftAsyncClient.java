/*
 * Asynchronous Redshift client with no per-operation setup of its own. Each call reuses the static
 * parameter builders of DefaultRedshiftClient, so both clients share the same marshallers,
 * unmarshallers and error handler. Those parameters go to an SdkAsyncClientHandler, which returns
 * a CompletableFuture. Paginator methods only wrap this client and the first request in a
 * publisher, and close releases the handler.
 */
package software.amazon.awssdk.services.redshift;

import java.util.concurrent.CompletableFuture;

import software.amazon.awssdk.annotations.SdkInternalApi;
import software.amazon.awssdk.core.client.AsyncClientHandler;
import software.amazon.awssdk.core.client.SdkAsyncClientHandler;
import software.amazon.awssdk.core.config.AsyncClientConfiguration;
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
 * The same Query pipeline as DefaultRedshiftClient, run on the async handler's executor.
 */
@SdkInternalApi
final class DefaultRedshiftAsyncClient implements RedshiftAsyncClient {
    /**
     * A single handler serves every operation, and it is the only resource that close releases.
     */
    private final AsyncClientHandler clientHandler;

    /**
     * Package-private; instances come from DefaultRedshiftAsyncClientBuilder, which passes in its
     * async configuration.
     */
    DefaultRedshiftAsyncClient(AsyncClientConfiguration clientConfiguration) {
        this.clientHandler = new SdkAsyncClientHandler(clientConfiguration, null);
    }

    @Override
    public String serviceName() {
        // The same service name that the synchronous client returns.
        return "redshift";
    }

    @Override
    public CompletableFuture<DescribeClustersResponse> describeClusters(DescribeClustersRequest describeClustersRequest) {
        // Delegating to DefaultRedshiftClient.describeClustersParams keeps request marshalling and
        // response parsing in one place. A change there reaches the sync and async clients alike.
        return clientHandler.execute(DefaultRedshiftClient.describeClustersParams(describeClustersRequest));
    }

    @Override
    public DescribeClustersPublisher describeClustersPaginator(DescribeClustersRequest describeClustersRequest) {
        // No request is sent in this method; the publisher receives this client and the starting
        // request.
        return new DescribeClustersPublisher(this, describeClustersRequest);
    }

    @Override
    public CompletableFuture<DescribeDefaultClusterParametersResponse> describeDefaultClusterParameters(
            DescribeDefaultClusterParametersRequest describeDefaultClusterParametersRequest) {
        return clientHandler.execute(DefaultRedshiftClient.describeDefaultClusterParametersParams(describeDefaultClusterParametersRequest));
    }

    @Override
    public DescribeDefaultClusterParametersPublisher describeDefaultClusterParametersPaginator(
            DescribeDefaultClusterParametersRequest describeDefaultClusterParametersRequest) {
        return new DescribeDefaultClusterParametersPublisher(this, describeDefaultClusterParametersRequest);
    }

    @Override
    public CompletableFuture<DescribeEventSubscriptionsResponse> describeEventSubscriptions(
            DescribeEventSubscriptionsRequest describeEventSubscriptionsRequest) {
        return clientHandler.execute(DefaultRedshiftClient.describeEventSubscriptionsParams(describeEventSubscriptionsRequest));
    }

    @Override
    public DescribeEventSubscriptionsPublisher describeEventSubscriptionsPaginator(
            DescribeEventSubscriptionsRequest describeEventSubscriptionsRequest) {
        return new DescribeEventSubscriptionsPublisher(this, describeEventSubscriptionsRequest);
    }

    @Override
    public void close() {
        // Closes the one handler that every operation method of this client goes through.
        clientHandler.close();
    }
}
