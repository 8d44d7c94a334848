/*
 * Declares the SNS operations as non-blocking calls. Each list operation comes in two forms that
 * take the same request type: a single-page form that returns a future, and a paginator form that
 * returns a publisher of pages.
 */
package software.amazon.awssdk.services.sns;

import java.util.concurrent.CompletableFuture;

import software.amazon.awssdk.services.sns.model.ListSubscriptionsRequest;
import software.amazon.awssdk.services.sns.model.ListSubscriptionsResponse;
import software.amazon.awssdk.services.sns.model.ListTopicsRequest;
import software.amazon.awssdk.services.sns.model.ListTopicsResponse;
import software.amazon.awssdk.services.sns.paginators.ListSubscriptionsPublisher;
import software.amazon.awssdk.services.sns.paginators.ListTopicsPublisher;

/**
 * Asynchronous SNS client; a failed call completes its future exceptionally with the exception
 * the synchronous client would throw.
 */
public interface SNSAsyncClient {
    /**
     * Creates a fresh DefaultSNSAsyncClientBuilder on every call, so settings made on one builder
     * never reach another.
     */
    static SNSAsyncClientBuilder builder() {
        return new DefaultSNSAsyncClientBuilder();
    }

    CompletableFuture<ListTopicsResponse> listTopics(ListTopicsRequest listTopicsRequest);

    ListTopicsPublisher listTopicsPaginator(ListTopicsRequest listTopicsRequest);

    CompletableFuture<ListSubscriptionsResponse> listSubscriptions(ListSubscriptionsRequest listSubscriptionsRequest);

    ListSubscriptionsPublisher listSubscriptionsPaginator(ListSubscriptionsRequest listSubscriptionsRequest);

    String serviceName();

    void close();
}
