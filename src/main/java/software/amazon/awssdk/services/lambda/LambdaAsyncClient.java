/*
 * Declares the asynchronous Lambda operations, each returning a future or a publisher of pages,
 * plus a static entry point that starts a fresh builder.
 */
package software.amazon.awssdk.services.lambda;

import java.util.concurrent.CompletableFuture;

import software.amazon.awssdk.services.lambda.model.ListEventSourceMappingsRequest;
import software.amazon.awssdk.services.lambda.model.ListEventSourceMappingsResponse;
import software.amazon.awssdk.services.lambda.paginators.ListEventSourceMappingsPublisher;

/**
 * Asynchronous Lambda client; a failed call completes its future exceptionally with the exception
 * the synchronous client would throw.
 */
public interface LambdaAsyncClient {
    /**
     * Each call returns a new builder, so settings made on one never carry over to another.
     */
    static LambdaAsyncClientBuilder builder() {
        return new DefaultLambdaAsyncClientBuilder();
    }

    CompletableFuture<ListEventSourceMappingsResponse> listEventSourceMappings(
            ListEventSourceMappingsRequest listEventSourceMappingsRequest);

    ListEventSourceMappingsPublisher listEventSourceMappingsPaginator(ListEventSourceMappingsRequest listEventSourceMappingsRequest);

    /**
     * The default implementation returns lambda.
     */
    String serviceName();

    void close();
}
