/*
 * Non-blocking SNS client offering the same operations as DefaultSNSClient, returning
 * CompletableFutures instead of results. Every call reuses DefaultSNSClient's static parameter
 * builders, so both clients share one marshaller setup, one reply unmarshaller setup and one error
 * handler. The paginator methods wrap this client and the starting request in publisher objects,
 * and close() releases the single handler that all calls go through.
 */
package software.amazon.awssdk.services.sns;

import java.util.concurrent.CompletableFuture;

import software.amazon.awssdk.annotations.SdkInternalApi;
import software.amazon.awssdk.core.client.AsyncClientHandler;
import software.amazon.awssdk.core.client.SdkAsyncClientHandler;
import software.amazon.awssdk.core.config.AsyncClientConfiguration;
import software.amazon.awssdk.services.sns.model.ListSubscriptionsRequest;
import software.amazon.awssdk.services.sns.model.ListSubscriptionsResponse;
import software.amazon.awssdk.services.sns.model.ListTopicsRequest;
import software.amazon.awssdk.services.sns.model.ListTopicsResponse;
import software.amazon.awssdk.services.sns.paginators.ListSubscriptionsPublisher;
import software.amazon.awssdk.services.sns.paginators.ListTopicsPublisher;

/**
 * The same Query pipeline as DefaultSNSClient, run on the async handler's executor.
 */
@SdkInternalApi
final class DefaultSNSAsyncClient implements SNSAsyncClient {
    private final AsyncClientHandler clientHandler;

    DefaultSNSAsyncClient(AsyncClientConfiguration clientConfiguration) {
        // One handler per client serves every operation and is released only by close().
        this.clientHandler = new SdkAsyncClientHandler(clientConfiguration, null);
    }

    @Override
    public String serviceName() {
        return "sns";
    }

    @Override
    public CompletableFuture<ListTopicsResponse> listTopics(ListTopicsRequest listTopicsRequest) {
        // The execution parameters come from the sync client, so a change made there also changes
        // how this call is sent and how its reply is read.
        return clientHandler.execute(DefaultSNSClient.listTopicsParams(listTopicsRequest));
    }

    @Override
    public ListTopicsPublisher listTopicsPaginator(ListTopicsRequest listTopicsRequest) {
        // The publisher receives this client and the first request; no call is sent from this
        // method itself.
        return new ListTopicsPublisher(this, listTopicsRequest);
    }

    @Override
    public CompletableFuture<ListSubscriptionsResponse> listSubscriptions(
            ListSubscriptionsRequest listSubscriptionsRequest) {
        // Uses the same ListSubscriptions parameters as the sync client and returns the handler's
        // future directly.
        return clientHandler.execute(DefaultSNSClient.listSubscriptionsParams(listSubscriptionsRequest));
    }

    @Override
    public ListSubscriptionsPublisher listSubscriptionsPaginator(ListSubscriptionsRequest listSubscriptionsRequest) {
        return new ListSubscriptionsPublisher(this, listSubscriptionsRequest);
    }

    @Override
    public void close() {
        clientHandler.close();
    }
}
