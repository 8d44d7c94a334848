/*
 * Synchronous Redshift client that sends every operation through one SdkClientHandler. For each
 * operation, a static package-private method assembles ClientExecutionParams from the input
 * request, a new request marshaller, a StAX response handler wrapping a new unmarshaller, and the
 * shared error handler. The instance method then executes those parameters and returns the parsed
 * response. DefaultRedshiftAsyncClient calls the same static methods, so both clients marshal,
 * parse and map errors the same way. Paginator methods wrap this client and the first request in
 * an iterable without sending anything.
 */
package software.amazon.awssdk.services.redshift;

import java.util.Arrays;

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
import software.amazon.awssdk.services.redshift.model.DescribeClustersRequest;
import software.amazon.awssdk.services.redshift.model.DescribeClustersResponse;
import software.amazon.awssdk.services.redshift.model.DescribeDefaultClusterParametersRequest;
import software.amazon.awssdk.services.redshift.model.DescribeDefaultClusterParametersResponse;
import software.amazon.awssdk.services.redshift.model.DescribeEventSubscriptionsRequest;
import software.amazon.awssdk.services.redshift.model.DescribeEventSubscriptionsResponse;
import software.amazon.awssdk.services.redshift.model.RedshiftException;
import software.amazon.awssdk.services.redshift.paginators.DescribeClustersIterable;
import software.amazon.awssdk.services.redshift.paginators.DescribeDefaultClusterParametersIterable;
import software.amazon.awssdk.services.redshift.paginators.DescribeEventSubscriptionsIterable;
import software.amazon.awssdk.services.redshift.transform.DescribeClustersRequestMarshaller;
import software.amazon.awssdk.services.redshift.transform.DescribeClustersResponseUnmarshaller;
import software.amazon.awssdk.services.redshift.transform.DescribeDefaultClusterParametersRequestMarshaller;
import software.amazon.awssdk.services.redshift.transform.DescribeDefaultClusterParametersResponseUnmarshaller;
import software.amazon.awssdk.services.redshift.transform.DescribeEventSubscriptionsRequestMarshaller;
import software.amazon.awssdk.services.redshift.transform.DescribeEventSubscriptionsResponseUnmarshaller;

/**
 * Sends each operation as a Query request and reads the XML reply; every error code becomes a
 * RedshiftException.
 */
@SdkInternalApi
final class DefaultRedshiftClient implements RedshiftClient {
    /**
     * Built once when the class loads and shared by every operation of both clients. It is static
     * so the static parameter builders can reach it.
     */
    private static final HttpResponseHandler<SdkServiceException> ERROR_RESPONSE_HANDLER = init();

    /**
     * Executes every operation, and is released by close.
     */
    private final ClientHandler clientHandler;

    DefaultRedshiftClient(SyncClientConfiguration clientConfiguration) {
        this.clientHandler = new SdkClientHandler(clientConfiguration, null);
    }

    /**
     * Puts a single StandardErrorUnmarshaller bound to RedshiftException into the list given to
     * DefaultErrorResponseHandler. No other exception type is ever chosen.
     */
    private static HttpResponseHandler<SdkServiceException> init() {
        return new DefaultErrorResponseHandler(Arrays.asList(new StandardErrorUnmarshaller(RedshiftException.class)));
    }

    @Override
    public String serviceName() {
        return "redshift";
    }

    @Override
    public DescribeClustersResponse describeClusters(DescribeClustersRequest describeClustersRequest) {
        // Returns the unmarshalled response directly. A service error surfaces as the exception
        // built by ERROR_RESPONSE_HANDLER.
        return clientHandler.execute(describeClustersParams(describeClustersRequest));
    }

    /**
     * Static and package-private so that DefaultRedshiftAsyncClient can build identical
     * parameters. A new marshaller and unmarshaller are created on every call, while the error
     * handler is the shared static one.
     */
    static ClientExecutionParams describeClustersParams(DescribeClustersRequest describeClustersRequest) {
        return new ClientExecutionParams()
                .withResponseHandler(new StaxResponseHandler<>(new DescribeClustersResponseUnmarshaller()))
                .withErrorResponseHandler(ERROR_RESPONSE_HANDLER).withInput(describeClustersRequest)
                .withMarshaller(new DescribeClustersRequestMarshaller());
    }

    @Override
    public DescribeClustersIterable describeClustersPaginator(DescribeClustersRequest describeClustersRequest) {
        // Sends nothing here; the iterable receives this client and the first request.
        return new DescribeClustersIterable(this, describeClustersRequest);
    }

    @Override
    public DescribeDefaultClusterParametersResponse describeDefaultClusterParameters(
            DescribeDefaultClusterParametersRequest describeDefaultClusterParametersRequest) {
        return clientHandler.execute(describeDefaultClusterParametersParams(describeDefaultClusterParametersRequest));
    }

    /**
     * Same assembly as describeClustersParams, with this operation's marshaller and unmarshaller.
     * Changing either one here changes both the sync and async clients.
     */
    static ClientExecutionParams describeDefaultClusterParametersParams(DescribeDefaultClusterParametersRequest describeDefaultClusterParametersRequest) {
        return new ClientExecutionParams()
                .withResponseHandler(new StaxResponseHandler<>(new DescribeDefaultClusterParametersResponseUnmarshaller()))
                .withErrorResponseHandler(ERROR_RESPONSE_HANDLER).withInput(describeDefaultClusterParametersRequest)
                .withMarshaller(new DescribeDefaultClusterParametersRequestMarshaller());
    }

    @Override
    public DescribeDefaultClusterParametersIterable describeDefaultClusterParametersPaginator(
            DescribeDefaultClusterParametersRequest describeDefaultClusterParametersRequest) {
        return new DescribeDefaultClusterParametersIterable(this, describeDefaultClusterParametersRequest);
    }

    @Override
    public DescribeEventSubscriptionsResponse describeEventSubscriptions(
            DescribeEventSubscriptionsRequest describeEventSubscriptionsRequest) {
        return clientHandler.execute(describeEventSubscriptionsParams(describeEventSubscriptionsRequest));
    }

    /**
     * Also used by DefaultRedshiftAsyncClient. The error handler is the same static instance used
     * by the other operations.
     */
    static ClientExecutionParams describeEventSubscriptionsParams(DescribeEventSubscriptionsRequest describeEventSubscriptionsRequest) {
        return new ClientExecutionParams()
                .withResponseHandler(new StaxResponseHandler<>(new DescribeEventSubscriptionsResponseUnmarshaller()))
                .withErrorResponseHandler(ERROR_RESPONSE_HANDLER).withInput(describeEventSubscriptionsRequest)
                .withMarshaller(new DescribeEventSubscriptionsRequestMarshaller());
    }

    @Override
    public DescribeEventSubscriptionsIterable describeEventSubscriptionsPaginator(
            DescribeEventSubscriptionsRequest describeEventSubscriptionsRequest) {
        return new DescribeEventSubscriptionsIterable(this, describeEventSubscriptionsRequest);
    }

    @Override
    public void close() {
        // Closes the single handler behind every operation of this client.
        clientHandler.close();
    }
}
