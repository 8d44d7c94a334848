/*
 * Blocking SNS client. Each operation builds ClientExecutionParams that join the request, its
 * marshaller, a StAX reply unmarshaller and the shared error handler, then passes them to one
 * ClientHandler. The parameter builders are static and package-private, so DefaultSNSAsyncClient
 * uses the very same setup. The paginator methods return iterables holding this client and the
 * starting request, and close() releases the handler.
 */
package software.amazon.awssdk.services.sns;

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
import software.amazon.awssdk.services.sns.model.ListSubscriptionsRequest;
import software.amazon.awssdk.services.sns.model.ListSubscriptionsResponse;
import software.amazon.awssdk.services.sns.model.ListTopicsRequest;
import software.amazon.awssdk.services.sns.model.ListTopicsResponse;
import software.amazon.awssdk.services.sns.model.SNSException;
import software.amazon.awssdk.services.sns.paginators.ListSubscriptionsIterable;
import software.amazon.awssdk.services.sns.paginators.ListTopicsIterable;
import software.amazon.awssdk.services.sns.transform.ListSubscriptionsRequestMarshaller;
import software.amazon.awssdk.services.sns.transform.ListSubscriptionsResponseUnmarshaller;
import software.amazon.awssdk.services.sns.transform.ListTopicsRequestMarshaller;
import software.amazon.awssdk.services.sns.transform.ListTopicsResponseUnmarshaller;

/**
 * Sends each operation as a Query request and reads the XML reply; every error code becomes an
 * SNSException.
 */
@SdkInternalApi
final class DefaultSNSClient implements SNSClient {
    /**
     * Built once when the class loads and shared by every call of every instance, both sync and
     * async, so it must not keep state from one reply to the next.
     */
    private static final HttpResponseHandler<SdkServiceException> ERROR_RESPONSE_HANDLER = init();

    private final ClientHandler clientHandler;

    DefaultSNSClient(SyncClientConfiguration clientConfiguration) {
        // Each client owns one handler and uses it for every operation until close().
        this.clientHandler = new SdkClientHandler(clientConfiguration, null);
    }

    /**
     * A one-element list: error replies are read only by StandardErrorUnmarshaller, which turns
     * each into an SNSException.
     */
    private static HttpResponseHandler<SdkServiceException> init() {
        return new DefaultErrorResponseHandler(
                Collections.singletonList(new StandardErrorUnmarshaller(SNSException.class)));
    }

    @Override
    public String serviceName() {
        return "sns";
    }

    @Override
    public ListTopicsResponse listTopics(ListTopicsRequest listTopicsRequest) {
        return clientHandler.execute(listTopicsParams(listTopicsRequest));
    }

    /**
     * Builds new parameters on every call, with a fresh ListTopicsResponseUnmarshaller and
     * ListTopicsRequestMarshaller, so nothing is carried from one call into the next except the
     * shared error handler. Both clients call this, so any change here applies to sync and async
     * alike.
     */
    static ClientExecutionParams listTopicsParams(ListTopicsRequest listTopicsRequest) {
        return new ClientExecutionParams()
                .withResponseHandler(new StaxResponseHandler<>(new ListTopicsResponseUnmarshaller()))
                .withErrorResponseHandler(ERROR_RESPONSE_HANDLER).withInput(listTopicsRequest)
                .withMarshaller(new ListTopicsRequestMarshaller());
    }

    @Override
    public ListTopicsIterable listTopicsPaginator(ListTopicsRequest listTopicsRequest) {
        // The iterable receives this client and the first request; this method sends no call of
        // its own.
        return new ListTopicsIterable(this, listTopicsRequest);
    }

    @Override
    public ListSubscriptionsResponse listSubscriptions(ListSubscriptionsRequest listSubscriptionsRequest) {
        return clientHandler.execute(listSubscriptionsParams(listSubscriptionsRequest));
    }

    /**
     * Same pattern as listTopicsParams: new marshaller and unmarshaller on each call, the shared
     * error handler, and the caller's request as input.
     */
    static ClientExecutionParams listSubscriptionsParams(ListSubscriptionsRequest listSubscriptionsRequest) {
        return new ClientExecutionParams()
                .withResponseHandler(new StaxResponseHandler<>(new ListSubscriptionsResponseUnmarshaller()))
                .withErrorResponseHandler(ERROR_RESPONSE_HANDLER).withInput(listSubscriptionsRequest)
                .withMarshaller(new ListSubscriptionsRequestMarshaller());
    }

    @Override
    public ListSubscriptionsIterable listSubscriptionsPaginator(ListSubscriptionsRequest listSubscriptionsRequest) {
        return new ListSubscriptionsIterable(this, listSubscriptionsRequest);
    }

    @Override
    public void close() {
        // Closes the one handler that every operation of this client goes through.
        clientHandler.close();
    }
}
