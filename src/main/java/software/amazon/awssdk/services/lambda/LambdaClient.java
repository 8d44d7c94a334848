/*
 * Declares the synchronous Lambda operations, each taking a request object and returning a parsed
 * response or a paginator, plus a builder entry point.
 */
package software.amazon.awssdk.services.lambda;

import software.amazon.awssdk.services.lambda.model.ListEventSourceMappingsRequest;
import software.amazon.awssdk.services.lambda.model.ListEventSourceMappingsResponse;
import software.amazon.awssdk.services.lambda.model.ListFunctionsRequest;
import software.amazon.awssdk.services.lambda.model.ListFunctionsResponse;
import software.amazon.awssdk.services.lambda.paginators.ListEventSourceMappingsIterable;
import software.amazon.awssdk.services.lambda.paginators.ListFunctionsIterable;

/**
 * Synchronous Lambda client; errors surface as LambdaException.
 */
public interface LambdaClient {
    /**
     * Returns a new DefaultLambdaClientBuilder each time; the client it builds is a
     * DefaultLambdaClient.
     */
    static LambdaClientBuilder builder() {
        return new DefaultLambdaClientBuilder();
    }

    ListEventSourceMappingsResponse listEventSourceMappings(ListEventSourceMappingsRequest listEventSourceMappingsRequest);

    /**
     * Returns an iterable over pages that starts from this request; the default implementation
     * does not send the request when this method is called.
     */
    ListEventSourceMappingsIterable listEventSourceMappingsPaginator(ListEventSourceMappingsRequest listEventSourceMappingsRequest);

    ListFunctionsResponse listFunctions(ListFunctionsRequest listFunctionsRequest);

    ListFunctionsIterable listFunctionsPaginator(ListFunctionsRequest listFunctionsRequest);

    String serviceName();

    void close();
}
