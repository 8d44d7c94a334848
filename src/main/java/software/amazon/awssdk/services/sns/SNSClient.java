/*
 * Declares the blocking SNS operations in the same shape as the asynchronous interface. Each list
 * call returns one page directly, and its paginator variant returns an iterable over pages.
 */
package software.amazon.awssdk.services.sns;

import software.amazon.awssdk.services.sns.model.ListSubscriptionsRequest;
import software.amazon.awssdk.services.sns.model.ListSubscriptionsResponse;
import software.amazon.awssdk.services.sns.model.ListTopicsRequest;
import software.amazon.awssdk.services.sns.model.ListTopicsResponse;
import software.amazon.awssdk.services.sns.paginators.ListSubscriptionsIterable;
import software.amazon.awssdk.services.sns.paginators.ListTopicsIterable;

/**
 * Synchronous SNS client; errors surface as SNSException.
 */
public interface SNSClient {
    static SNSClientBuilder builder() {
        return new DefaultSNSClientBuilder();
    }

    /**
     * Returns one page. To fetch the next, send a request whose nextToken is the previous
     * response's nextToken, and stop once that token comes back null.
     */
    ListTopicsResponse listTopics(ListTopicsRequest listTopicsRequest);

    ListTopicsIterable listTopicsPaginator(ListTopicsRequest listTopicsRequest);

    ListSubscriptionsResponse listSubscriptions(ListSubscriptionsRequest listSubscriptionsRequest);

    ListSubscriptionsIterable listSubscriptionsPaginator(ListSubscriptionsRequest listSubscriptionsRequest);

    String serviceName();

    void close();
}
