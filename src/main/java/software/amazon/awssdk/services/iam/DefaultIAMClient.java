/*
 * Runs IAM operations synchronously. Each operation builds a ClientExecutionParams that pairs a
 * fresh request marshaller, a StAX response handler wrapping that operation's unmarshaller, and
 * one shared error handler. It then runs the params through SdkClientHandler. The params builders
 * are static and package-private so DefaultIAMAsyncClient uses the exact same setup, which keeps
 * request and error handling identical for both clients. Paginator methods hand this client and
 * the starting request to an iterable. The only per-instance state is the handler, which close()
 * releases.
 */
package software.amazon.awssdk.services.iam;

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
import software.amazon.awssdk.services.iam.model.IAMException;
import software.amazon.awssdk.services.iam.model.ListServerCertificatesRequest;
import software.amazon.awssdk.services.iam.model.ListSigningCertificatesRequest;
import software.amazon.awssdk.services.iam.model.ListSigningCertificatesResponse;
import software.amazon.awssdk.services.iam.model.ListUserPoliciesRequest;
import software.amazon.awssdk.services.iam.model.ListUserPoliciesResponse;
import software.amazon.awssdk.services.iam.model.ListUsersRequest;
import software.amazon.awssdk.services.iam.model.ListUsersResponse;
import software.amazon.awssdk.services.iam.paginators.ListSigningCertificatesIterable;
import software.amazon.awssdk.services.iam.paginators.ListUserPoliciesIterable;
import software.amazon.awssdk.services.iam.paginators.ListUsersIterable;
import software.amazon.awssdk.services.iam.transform.ListServerCertificatesRequestMarshaller;
import software.amazon.awssdk.services.iam.transform.ListServerCertificatesResponseUnmarshaller;
import software.amazon.awssdk.services.iam.transform.ListSigningCertificatesRequestMarshaller;
import software.amazon.awssdk.services.iam.transform.ListSigningCertificatesResponseUnmarshaller;
import software.amazon.awssdk.services.iam.transform.ListUserPoliciesRequestMarshaller;
import software.amazon.awssdk.services.iam.transform.ListUserPoliciesResponseUnmarshaller;
import software.amazon.awssdk.services.iam.transform.ListUsersRequestMarshaller;
import software.amazon.awssdk.services.iam.transform.ListUsersResponseUnmarshaller;
import software.amazon.awssdk.services.iam.transform.MalformedCertificateExceptionUnmarshaller;
import software.amazon.awssdk.services.iam.transform.MalformedPolicyDocumentExceptionUnmarshaller;

/**
 * Sends each operation as a Query request and reads the XML reply; error codes become the modeled
 * exceptions, any other code IAMException.
 */
@SdkInternalApi
final class DefaultIAMClient implements IAMClient {
    /**
     * The field is static, so it is built by init() during class initialisation, before any client
     * exists. One instance then serves every request of every sync and async IAM client.
     */
    private static final HttpResponseHandler<SdkServiceException> ERROR_RESPONSE_HANDLER = init();

    /**
     * Each client has its own handler, which executes the params built below.
     */
    private final ClientHandler clientHandler;

    /**
     * This constructor is package-private. DefaultIAMClientBuilder creates instances from its sync
     * configuration.
     */
    DefaultIAMClient(SyncClientConfiguration clientConfiguration) {
        this.clientHandler = new SdkClientHandler(clientConfiguration, null);
    }

    /**
     * The list holds the two modeled exception unmarshallers followed by a
     * StandardErrorUnmarshaller for IAMException. A new modeled exception gets its unmarshaller
     * added here, beside the existing two.
     */
    private static HttpResponseHandler<SdkServiceException> init() {
        return new DefaultErrorResponseHandler(Arrays.asList(new MalformedCertificateExceptionUnmarshaller(),
                new MalformedPolicyDocumentExceptionUnmarshaller(), new StandardErrorUnmarshaller(IAMException.class)));
    }

    @Override
    public String serviceName() {
        return "iam";
    }

    @Override
    public ListUsersResponse listUsers(ListUsersRequest listUsersRequest) {
        // The reply is unmarshalled by the StAX handler from listUsersParams. A failed call
        // surfaces as the exception produced through ERROR_RESPONSE_HANDLER.
        return clientHandler.execute(listUsersParams(listUsersRequest));
    }

    /**
     * The marshaller and unmarshaller are created fresh on every call, while the error handler is
     * the shared static one. The request is attached as input so the marshaller can turn it into
     * the outgoing request.
     */
    static ClientExecutionParams listUsersParams(ListUsersRequest listUsersRequest) {
        return new ClientExecutionParams()
                .withResponseHandler(new StaxResponseHandler<>(new ListUsersResponseUnmarshaller()))
                .withErrorResponseHandler(ERROR_RESPONSE_HANDLER).withInput(listUsersRequest)
                .withMarshaller(new ListUsersRequestMarshaller());
    }

    @Override
    public ListUsersIterable listUsersPaginator(ListUsersRequest listUsersRequest) {
        // The iterable is bound to this client; the request given is the starting point of the
        // listing.
        return new ListUsersIterable(this, listUsersRequest);
    }

    @Override
    public ListUserPoliciesResponse listUserPolicies(ListUserPoliciesRequest listUserPoliciesRequest) {
        // The same execution path as listUsers is used, with the policy-listing parameters.
        return clientHandler.execute(listUserPoliciesParams(listUserPoliciesRequest));
    }

    /**
     * This is built like listUsersParams. It is also called by DefaultIAMAsyncClient, so edits
     * here affect both clients.
     */
    static ClientExecutionParams listUserPoliciesParams(ListUserPoliciesRequest listUserPoliciesRequest) {
        return new ClientExecutionParams()
                .withResponseHandler(new StaxResponseHandler<>(new ListUserPoliciesResponseUnmarshaller()))
                .withErrorResponseHandler(ERROR_RESPONSE_HANDLER).withInput(listUserPoliciesRequest)
                .withMarshaller(new ListUserPoliciesRequestMarshaller());
    }

    @Override
    public ListUserPoliciesIterable listUserPoliciesPaginator(ListUserPoliciesRequest listUserPoliciesRequest) {
        // The iterable receives this client and the first request.
        return new ListUserPoliciesIterable(this, listUserPoliciesRequest);
    }

    @Override
    public ListSigningCertificatesResponse listSigningCertificates(ListSigningCertificatesRequest listSigningCertificatesRequest) {
        // The signing-certificate parameters are executed through the same handler.
        return clientHandler.execute(listSigningCertificatesParams(listSigningCertificatesRequest));
    }

    /**
     * This builder is shared with the async client, like the others. Only the marshaller and
     * unmarshaller types differ.
     */
    static ClientExecutionParams listSigningCertificatesParams(ListSigningCertificatesRequest listSigningCertificatesRequest) {
        return new ClientExecutionParams()
                .withResponseHandler(new StaxResponseHandler<>(new ListSigningCertificatesResponseUnmarshaller()))
                .withErrorResponseHandler(ERROR_RESPONSE_HANDLER).withInput(listSigningCertificatesRequest)
                .withMarshaller(new ListSigningCertificatesRequestMarshaller());
    }

    @Override
    public ListSigningCertificatesIterable listSigningCertificatesPaginator(
            ListSigningCertificatesRequest listSigningCertificatesRequest) {
        // The iterable is bound to this client and starts from the given request.
        return new ListSigningCertificatesIterable(this, listSigningCertificatesRequest);
    }

    /**
     * DefaultIAMAsyncClient.listServerCertificates uses this builder. It pairs the
     * server-certificate marshaller and unmarshaller with the shared error handler.
     */
    static ClientExecutionParams listServerCertificatesParams(ListServerCertificatesRequest listServerCertificatesRequest) {
        return new ClientExecutionParams()
                .withResponseHandler(new StaxResponseHandler<>(new ListServerCertificatesResponseUnmarshaller()))
                .withErrorResponseHandler(ERROR_RESPONSE_HANDLER).withInput(listServerCertificatesRequest)
                .withMarshaller(new ListServerCertificatesRequestMarshaller());
    }

    @Override
    public void close() {
        // This releases the handler shared by every operation and iterable created from this
        // client.
        clientHandler.close();
    }
}
