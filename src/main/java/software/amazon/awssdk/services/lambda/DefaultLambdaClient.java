/*
 * Executes Lambda calls and blocks until the parsed reply is ready. Each operation pairs a request
 * marshaller with a JSON response unmarshaller and an error handler, all made from one protocol
 * factory, and passes them with the request to the synchronous handler. The static init that
 * builds the factory is also used by the async client, so both speak the same protocol. Paginator
 * methods only wrap this client and the starting request, and close releases the handler shared by
 * every call.
 */
package software.amazon.awssdk.services.lambda;

import software.amazon.awssdk.annotations.SdkInternalApi;
import software.amazon.awssdk.core.client.ClientExecutionParams;
import software.amazon.awssdk.core.client.ClientHandler;
import software.amazon.awssdk.core.client.SdkClientHandler;
import software.amazon.awssdk.core.config.SyncClientConfiguration;
import software.amazon.awssdk.core.exception.SdkServiceException;
import software.amazon.awssdk.core.http.HttpResponseHandler;
import software.amazon.awssdk.core.protocol.json.JsonClientMetadata;
import software.amazon.awssdk.core.protocol.json.JsonErrorResponseMetadata;
import software.amazon.awssdk.core.protocol.json.JsonOperationMetadata;
import software.amazon.awssdk.core.protocol.json.SdkJsonProtocolFactory;
import software.amazon.awssdk.services.lambda.model.LambdaException;
import software.amazon.awssdk.services.lambda.model.ListEventSourceMappingsRequest;
import software.amazon.awssdk.services.lambda.model.ListEventSourceMappingsResponse;
import software.amazon.awssdk.services.lambda.model.ListFunctionsRequest;
import software.amazon.awssdk.services.lambda.model.ListFunctionsResponse;
import software.amazon.awssdk.services.lambda.paginators.ListEventSourceMappingsIterable;
import software.amazon.awssdk.services.lambda.paginators.ListFunctionsIterable;
import software.amazon.awssdk.services.lambda.transform.ListEventSourceMappingsRequestMarshaller;
import software.amazon.awssdk.services.lambda.transform.ListEventSourceMappingsResponseUnmarshaller;
import software.amazon.awssdk.services.lambda.transform.ListFunctionsRequestMarshaller;
import software.amazon.awssdk.services.lambda.transform.ListFunctionsResponseUnmarshaller;

/**
 * Sends each operation as a REST-JSON request and reads the JSON reply; every error code becomes
 * LambdaException.
 */
@SdkInternalApi
final class DefaultLambdaClient implements LambdaClient {
    private final ClientHandler clientHandler;

    /**
     * Built in the constructor by init and reused by every operation for its marshaller and
     * handlers.
     */
    private final SdkJsonProtocolFactory protocolFactory;

    DefaultLambdaClient(SyncClientConfiguration clientConfiguration) {
        this.clientHandler = new SdkClientHandler(clientConfiguration, null);
        this.protocolFactory = init();
    }

    /**
     * Package-level and static so the async client can build an identical factory: protocol
     * version 1.1, plain JSON only with CBOR and Ion turned off, and LambdaException as the base
     * type for service errors.
     */
    static SdkJsonProtocolFactory init() {
        return new SdkJsonProtocolFactory(new JsonClientMetadata().withProtocolVersion("1.1").withSupportsCbor(false)
                .withSupportsIon(false).withBaseServiceExceptionClass(LambdaException.class));
    }

    @Override
    public String serviceName() {
        return "lambda";
    }

    @Override
    public ListEventSourceMappingsResponse listEventSourceMappings(ListEventSourceMappingsRequest listEventSourceMappingsRequest) {
        // Marks the body as JSON that is not streamed, so the unmarshaller reads it into one
        // ListEventSourceMappingsResponse.
        HttpResponseHandler<ListEventSourceMappingsResponse> responseHandler = protocolFactory.createResponseHandler(
                new JsonOperationMetadata().withPayloadJson(true).withHasStreamingSuccessResponse(false),
                new ListEventSourceMappingsResponseUnmarshaller());

        HttpResponseHandler<SdkServiceException> errorResponseHandler = createErrorResponseHandler();

        // The handler marshals the input with the protocol factory and sends it. It then returns
        // the unmarshalled response, or passes a failed reply to the error handler.
        return clientHandler.execute(new ClientExecutionParams().withResponseHandler(responseHandler)
                .withErrorResponseHandler(errorResponseHandler).withInput(listEventSourceMappingsRequest)
                .withMarshaller(new ListEventSourceMappingsRequestMarshaller(protocolFactory)));
    }

    @Override
    public ListEventSourceMappingsIterable listEventSourceMappingsPaginator(
            ListEventSourceMappingsRequest listEventSourceMappingsRequest) {
        // Builds no request itself; the iterable is given this client and the first request.
        return new ListEventSourceMappingsIterable(this, listEventSourceMappingsRequest);
    }

    @Override
    public ListFunctionsResponse listFunctions(ListFunctionsRequest listFunctionsRequest) {
        // Same pipeline as listEventSourceMappings, with the ListFunctions marshaller and
        // unmarshaller in place of those.
        HttpResponseHandler<ListFunctionsResponse> responseHandler = protocolFactory.createResponseHandler(
                new JsonOperationMetadata().withPayloadJson(true).withHasStreamingSuccessResponse(false),
                new ListFunctionsResponseUnmarshaller());

        HttpResponseHandler<SdkServiceException> errorResponseHandler = createErrorResponseHandler();

        return clientHandler.execute(new ClientExecutionParams().withResponseHandler(responseHandler)
                .withErrorResponseHandler(errorResponseHandler).withInput(listFunctionsRequest)
                .withMarshaller(new ListFunctionsRequestMarshaller(protocolFactory)));
    }

    @Override
    public ListFunctionsIterable listFunctionsPaginator(ListFunctionsRequest listFunctionsRequest) {
        // Like the other paginator, this only wraps the client and the starting request.
        return new ListFunctionsIterable(this, listFunctionsRequest);
    }

    /**
     * Shared by both operations, so every error reply is parsed with the same default JSON error
     * metadata.
     */
    private HttpResponseHandler<SdkServiceException> createErrorResponseHandler() {
        return protocolFactory.createErrorResponseHandler(new JsonErrorResponseMetadata());
    }

    @Override
    public void close() {
        clientHandler.close();
    }
}
