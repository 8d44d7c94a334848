/*
 * Async client for three describe operations and a paginated form of each. Every call builds its
 * ClientExecutionParams through DefaultRDSClient's static package-private methods, so marshallers,
 * unmarshallers and the shared error handler are the same for both clients. Those params go to an
 * async client handler, which returns a CompletableFuture. The paginator methods send nothing
 * themselves; they only wrap this client and the first request in a publisher.
 */
package software.amazon.awssdk.services.rds;

import java.util.concurrent.CompletableFuture;

import software.amazon.awssdk.annotations.SdkInternalApi;
import software.amazon.awssdk.core.client.AsyncClientHandler;
import software.amazon.awssdk.core.client.SdkAsyncClientHandler;
import software.amazon.awssdk.core.config.AsyncClientConfiguration;
import software.amazon.awssdk.services.rds.model.DescribeDBParameterGroupsRequest;
import software.amazon.awssdk.services.rds.model.DescribeDBParameterGroupsResponse;
import software.amazon.awssdk.services.rds.model.DescribeDBParametersRequest;
import software.amazon.awssdk.services.rds.model.DescribeDBParametersResponse;
import software.amazon.awssdk.services.rds.model.DescribeDBSecurityGroupsRequest;
import software.amazon.awssdk.services.rds.model.DescribeDBSecurityGroupsResponse;
import software.amazon.awssdk.services.rds.paginators.DescribeDBParameterGroupsPublisher;
import software.amazon.awssdk.services.rds.paginators.DescribeDBParametersPublisher;
import software.amazon.awssdk.services.rds.paginators.DescribeDBSecurityGroupsPublisher;

/**
 * The same Query pipeline as DefaultRDSClient, run on the async handler's executor.
 */
@SdkInternalApi
final class DefaultRDSAsyncClient implements RDSAsyncClient {
    /**
     * Owned for the client's whole lifetime and shut down by close().
     */
    private final AsyncClientHandler clientHandler;

    DefaultRDSAsyncClient(AsyncClientConfiguration clientConfiguration) {
        // Each client creates its own handler from its configuration, so closing one client does
        // not close another's handler.
        this.clientHandler = new SdkAsyncClientHandler(clientConfiguration, null);
    }

    @Override
    public String serviceName() {
        return "rds";
    }

    @Override
    public CompletableFuture<DescribeDBParameterGroupsResponse> describeDBParameterGroups(
            DescribeDBParameterGroupsRequest describeDBParameterGroupsRequest) {
        // The params are built on the calling thread before the handler is invoked, with a new
        // marshaller and unmarshaller for this call.
        return clientHandler.execute(DefaultRDSClient.describeDBParameterGroupsParams(describeDBParameterGroupsRequest));
    }

    @Override
    public DescribeDBParameterGroupsPublisher describeDBParameterGroupsPaginator(
            DescribeDBParameterGroupsRequest describeDBParameterGroupsRequest) {
        // The publisher is given this client and the request, and this method sends nothing
        // itself.
        return new DescribeDBParameterGroupsPublisher(this, describeDBParameterGroupsRequest);
    }

    @Override
    public CompletableFuture<DescribeDBParametersResponse> describeDBParameters(
            DescribeDBParametersRequest describeDBParametersRequest) {
        // Same path as describeDBParameterGroups, using the parameters operation's marshaller and
        // unmarshaller.
        return clientHandler.execute(DefaultRDSClient.describeDBParametersParams(describeDBParametersRequest));
    }

    @Override
    public DescribeDBParametersPublisher describeDBParametersPaginator(
            DescribeDBParametersRequest describeDBParametersRequest) {
        // Wraps this client and the starting request, and makes no call here.
        return new DescribeDBParametersPublisher(this, describeDBParametersRequest);
    }

    @Override
    public CompletableFuture<DescribeDBSecurityGroupsResponse> describeDBSecurityGroups(
            DescribeDBSecurityGroupsRequest describeDBSecurityGroupsRequest) {
        // Reuses the sync client's params builder, so any change there also changes this async
        // call.
        return clientHandler.execute(DefaultRDSClient.describeDBSecurityGroupsParams(describeDBSecurityGroupsRequest));
    }

    @Override
    public DescribeDBSecurityGroupsPublisher describeDBSecurityGroupsPaginator(
            DescribeDBSecurityGroupsRequest describeDBSecurityGroupsRequest) {
        return new DescribeDBSecurityGroupsPublisher(this, describeDBSecurityGroupsRequest);
    }

    @Override
    public void close() {
        // Closes only the handler created in the constructor.
        clientHandler.close();
    }
}
