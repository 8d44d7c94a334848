/*
 * Sync client for three describe operations, plus a paginated form of each. For every operation, a
 * static package-private method assembles ClientExecutionParams from four things: a new request
 * marshaller, a StAX response handler around a new response unmarshaller, the input request, and
 * one error handler shared by all calls. The instance method hands those params to its client
 * handler. DefaultRDSAsyncClient calls the same static methods, so both clients describe an
 * operation the same way and a change here applies to both.
 */
package software.amazon.awssdk.services.rds;

import java.util.Collections;

import software.amazon.awssdk.annotations.SdkInternalApi;
import software.amazon.awssdk.core.client.ClientExecutionParams;
import software.amazon.awssdk.core.client.ClientHandler;
import software.amazon.awssdk.core.client.SdkClientHandler;
import software.amazon.awssdk.core.config.SyncClientConfiguration;
import software.amazon.awssdk.core.exception.SdkServiceException;
import software.amazon.awssdk.core.http.DefaultErrorResponseHandler;
import software.amazon.awssdk.core.http.HttpResponseHandler;
import software.amazon.awssdk.core.http.StaxResponseHandler;
import software.amazon.awssdk.core.runtime.transform.StandardErrorUnmarshaller;
import software.amazon.awssdk.services.rds.model.DescribeDBParameterGroupsRequest;
import software.amazon.awssdk.services.rds.model.DescribeDBParameterGroupsResponse;
import software.amazon.awssdk.services.rds.model.DescribeDBParametersRequest;
import software.amazon.awssdk.services.rds.model.DescribeDBParametersResponse;
import software.amazon.awssdk.services.rds.model.DescribeDBSecurityGroupsRequest;
import software.amazon.awssdk.services.rds.model.DescribeDBSecurityGroupsResponse;
import software.amazon.awssdk.services.rds.model.RDSException;
import software.amazon.awssdk.services.rds.paginators.DescribeDBParameterGroupsIterable;
import software.amazon.awssdk.services.rds.paginators.DescribeDBParametersIterable;
import software.amazon.awssdk.services.rds.paginators.DescribeDBSecurityGroupsIterable;
import software.amazon.awssdk.services.rds.transform.DescribeDBParameterGroupsRequestMarshaller;
import software.amazon.awssdk.services.rds.transform.DescribeDBParameterGroupsResponseUnmarshaller;
import software.amazon.awssdk.services.rds.transform.DescribeDBParametersRequestMarshaller;
import software.amazon.awssdk.services.rds.transform.DescribeDBParametersResponseUnmarshaller;
import software.amazon.awssdk.services.rds.transform.DescribeDBSecurityGroupsRequestMarshaller;
import software.amazon.awssdk.services.rds.transform.DescribeDBSecurityGroupsResponseUnmarshaller;

/**
 * Sends each operation as a Query request and reads the XML reply; every error code becomes an
 * RDSException.
 */
@SdkInternalApi
final class DefaultRDSClient implements RDSClient {
    /**
     * Created once through init() when the class loads. It is shared by every call of every
     * instance, sync and async.
     */
    private static final HttpResponseHandler<SdkServiceException> ERROR_RESPONSE_HANDLER = init();

    /**
     * Built per client in the constructor and released by close().
     */
    private final ClientHandler clientHandler;

    DefaultRDSClient(SyncClientConfiguration clientConfiguration) {
        this.clientHandler = new SdkClientHandler(clientConfiguration, null);
    }

    /**
     * Collections.singletonList gives an immutable one-element list, which holds the only error
     * unmarshaller the handler is given.
     */
    private static HttpResponseHandler<SdkServiceException> init() {
        return new DefaultErrorResponseHandler(
                Collections.singletonList(new StandardErrorUnmarshaller(RDSException.class)));
    }

    @Override
    public String serviceName() {
        return "rds";
    }

    @Override
    public DescribeDBParameterGroupsResponse describeDBParameterGroups(
            DescribeDBParameterGroupsRequest describeDBParameterGroupsRequest) {
        // The return type is the response itself, not a future, so this returns only once the
        // handler yields the parsed response.
        return clientHandler.execute(describeDBParameterGroupsParams(describeDBParameterGroupsRequest));
    }

    /**
     * Static so the async client can reuse it. A new marshaller and unmarshaller are made per
     * call, while the error handler is shared.
     */
    static ClientExecutionParams describeDBParameterGroupsParams(DescribeDBParameterGroupsRequest describeDBParameterGroupsRequest) {
        return new ClientExecutionParams()
                .withResponseHandler(new StaxResponseHandler<>(new DescribeDBParameterGroupsResponseUnmarshaller()))
                .withErrorResponseHandler(ERROR_RESPONSE_HANDLER).withInput(describeDBParameterGroupsRequest)
                .withMarshaller(new DescribeDBParameterGroupsRequestMarshaller());
    }

    @Override
    public DescribeDBParameterGroupsIterable describeDBParameterGroupsPaginator(
            DescribeDBParameterGroupsRequest describeDBParameterGroupsRequest) {
        // Only wraps this client and the first request, and makes no call here.
        return new DescribeDBParameterGroupsIterable(this, describeDBParameterGroupsRequest);
    }

    @Override
    public DescribeDBParametersResponse describeDBParameters(DescribeDBParametersRequest describeDBParametersRequest) {
        // Same pattern as describeDBParameterGroups, using the parameters operation's marshaller
        // and unmarshaller.
        return clientHandler.execute(describeDBParametersParams(describeDBParametersRequest));
    }

    /**
     * Shared with DefaultRDSAsyncClient, so changing the marshaller or a handler here changes both
     * clients.
     */
    static ClientExecutionParams describeDBParametersParams(DescribeDBParametersRequest describeDBParametersRequest) {
        return new ClientExecutionParams()
                .withResponseHandler(new StaxResponseHandler<>(new DescribeDBParametersResponseUnmarshaller()))
                .withErrorResponseHandler(ERROR_RESPONSE_HANDLER).withInput(describeDBParametersRequest)
                .withMarshaller(new DescribeDBParametersRequestMarshaller());
    }

    @Override
    public DescribeDBParametersIterable describeDBParametersPaginator(
            DescribeDBParametersRequest describeDBParametersRequest) {
        return new DescribeDBParametersIterable(this, describeDBParametersRequest);
    }

    @Override
    public DescribeDBSecurityGroupsResponse describeDBSecurityGroups(
            DescribeDBSecurityGroupsRequest describeDBSecurityGroupsRequest) {
        // Delegates straight to the handler, and this class does no validation of the request.
        return clientHandler.execute(describeDBSecurityGroupsParams(describeDBSecurityGroupsRequest));
    }

    static ClientExecutionParams describeDBSecurityGroupsParams(DescribeDBSecurityGroupsRequest describeDBSecurityGroupsRequest) {
        // Built like the other two params methods; only the marshaller and unmarshaller types
        // differ.
        return new ClientExecutionParams()
                .withResponseHandler(new StaxResponseHandler<>(new DescribeDBSecurityGroupsResponseUnmarshaller()))
                .withErrorResponseHandler(ERROR_RESPONSE_HANDLER).withInput(describeDBSecurityGroupsRequest)
                .withMarshaller(new DescribeDBSecurityGroupsRequestMarshaller());
    }

    @Override
    public DescribeDBSecurityGroupsIterable describeDBSecurityGroupsPaginator(
            DescribeDBSecurityGroupsRequest describeDBSecurityGroupsRequest) {
        return new DescribeDBSecurityGroupsIterable(this, describeDBSecurityGroupsRequest);
    }

    @Override
    public void close() {
        // Closes this instance's own handler. The static error handler is shared and stays in use
        // by other clients.
        clientHandler.close();
    }
}
