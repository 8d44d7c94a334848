/*
 * Runs Lambda calls without blocking. Each call builds a JSON response handler, an error handler
 * and a request marshaller from one protocol factory, and hands them with the request to the async
 * handler, which returns a future. The protocol factory comes from the synchronous client's static
 * init, so both clients share the same JSON settings and error class. The paginator call only
 * wraps this client and the first request, and close releases the handler used by every call.
 */
package software.amazon.awssdk.services.lambda;

import java.util.concurrent.CompletableFuture;

import software.amazon.awssdk.annotations.SdkInternalApi;
import software.amazon.awssdk.core.client.AsyncClientHandler;
import software.amazon.awssdk.core.client.ClientExecutionParams;
import software.amazon.awssdk.core.client.SdkAsyncClientHandler;
import software.amazon.awssdk.core.config.AsyncClientConfiguration;
import software.amazon.awssdk.core.exception.SdkServiceException;
import software.amazon.awssdk.core.http.HttpResponseHandler;
import software.amazon.awssdk.core.protocol.json.JsonErrorResponseMetadata;
import software.amazon.awssdk.core.protocol.json.JsonOperationMetadata;
import software.amazon.awssdk.core.protocol.json.SdkJsonProtocolFactory;
import software.amazon.awssdk.services.lambda.model.ListEventSourceMappingsRequest;
import software.amazon.awssdk.services.lambda.model.ListEventSourceMappingsResponse;
import software.amazon.awssdk.services.lambda.paginators.ListEventSourceMappingsPublisher;
import software.amazon.awssdk.services.lambda.transform.ListEventSourceMappingsRequestMarshaller;
import software.amazon.awssdk.services.lambda.transform.ListEventSourceMappingsResponseUnmarshaller;

/**
 * The same REST-JSON pipeline as DefaultLambdaClient, run on the async handler's executor.
 */
@SdkInternalApi
final class DefaultLambdaAsyncClient implements LambdaAsyncClient {
    private final AsyncClientHandler clientHandler;

    /**
     * Built once per client from DefaultLambdaClient.init, so the protocol version and the
     * exception base class match the synchronous client.
     */
    private final SdkJsonProtocolFactory protocolFactory = DefaultLambdaClient.init();

    DefaultLambdaAsyncClient(AsyncClientConfiguration clientConfiguration) {
        this.clientHandler = new SdkAsyncClientHandler(clientConfiguration, null);
    }

    @Override
    public String serviceName() {
        return "lambda";
    }

    @Override
    public CompletableFuture<ListEventSourceMappingsResponse> listEventSourceMappings(
            ListEventSourceMappingsRequest listEventSourceMappingsRequest) {
        // The metadata marks the reply body as JSON that is not streamed, and the unmarshaller
        // maps that body to a ListEventSourceMappingsResponse.
        HttpResponseHandler<ListEventSourceMappingsResponse> responseHandler = protocolFactory.createResponseHandler(
                new JsonOperationMetadata().withPayloadJson(true).withHasStreamingSuccessResponse(false),
                new ListEventSourceMappingsResponseUnmarshaller());

        // A fresh error handler is built for each call from the same factory, so error replies are
        // mapped with the factory's configured base exception class here too.
        HttpResponseHandler<SdkServiceException> errorResponseHandler = protocolFactory
                .createErrorResponseHandler(new JsonErrorResponseMetadata());

        return clientHandler.execute(new ClientExecutionParams().withResponseHandler(responseHandler)
                .withErrorResponseHandler(errorResponseHandler).withInput(listEventSourceMappingsRequest)
                .withMarshaller(new ListEventSourceMappingsRequestMarshaller(protocolFactory)));
    }

    @Override
    public ListEventSourceMappingsPublisher listEventSourceMappingsPaginator(
            ListEventSourceMappingsRequest listEventSourceMappingsRequest) {
        // No request is sent here; the publisher is only given this client and the first request.
        return new ListEventSourceMappingsPublisher(this, listEventSourceMappingsRequest);
    }

    @Override
    public void close() {
        clientHandler.close();
    }
}
