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
import software.amazon.awssdk.services.iam.model.ListSigningCertificatesRequest;
import software.amazon.awssdk.services.iam.model.ListSigningCertificatesResponse;
import software.amazon.awssdk.services.iam.model.ListUserPoliciesRequest;
import software.amazon.awssdk.services.iam.model.ListUserPoliciesResponse;
import software.amazon.awssdk.services.iam.model.ListUsersRequest;
import software.amazon.awssdk.services.iam.model.ListUsersResponse;
import software.amazon.awssdk.services.iam.paginators.ListSigningCertificatesIterable;
import software.amazon.awssdk.services.iam.paginators.ListUserPoliciesIterable;
import software.amazon.awssdk.services.iam.paginators.ListUsersIterable;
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
    private final ClientHandler clientHandler;

    private final HttpResponseHandler<SdkServiceException> errorResponseHandler;

    DefaultIAMClient(SyncClientConfiguration clientConfiguration) {
        this.clientHandler = new SdkClientHandler(clientConfiguration, null);
        this.errorResponseHandler = init();
    }

    static HttpResponseHandler<SdkServiceException> init() {
        return new DefaultErrorResponseHandler(Arrays.asList(new MalformedCertificateExceptionUnmarshaller(),
                new MalformedPolicyDocumentExceptionUnmarshaller(), new StandardErrorUnmarshaller(IAMException.class)));
    }

    @Override
    public String serviceName() {
        return "iam";
    }

    @Override
    public ListUsersResponse listUsers(ListUsersRequest listUsersRequest) {
        return clientHandler.execute(new ClientExecutionParams()
                .withResponseHandler(new StaxResponseHandler<>(new ListUsersResponseUnmarshaller()))
                .withErrorResponseHandler(errorResponseHandler).withInput(listUsersRequest)
                .withMarshaller(new ListUsersRequestMarshaller()));
    }

    @Override
    public ListUsersIterable listUsersPaginator(ListUsersRequest listUsersRequest) {
        return new ListUsersIterable(this, listUsersRequest);
    }

    @Override
    public ListUserPoliciesResponse listUserPolicies(ListUserPoliciesRequest listUserPoliciesRequest) {
        return clientHandler.execute(new ClientExecutionParams()
                .withResponseHandler(new StaxResponseHandler<>(new ListUserPoliciesResponseUnmarshaller()))
                .withErrorResponseHandler(errorResponseHandler).withInput(listUserPoliciesRequest)
                .withMarshaller(new ListUserPoliciesRequestMarshaller()));
    }

    @Override
    public ListUserPoliciesIterable listUserPoliciesPaginator(ListUserPoliciesRequest listUserPoliciesRequest) {
        return new ListUserPoliciesIterable(this, listUserPoliciesRequest);
    }

    @Override
    public ListSigningCertificatesResponse listSigningCertificates(ListSigningCertificatesRequest listSigningCertificatesRequest) {
        return clientHandler.execute(new ClientExecutionParams()
                .withResponseHandler(new StaxResponseHandler<>(new ListSigningCertificatesResponseUnmarshaller()))
                .withErrorResponseHandler(errorResponseHandler).withInput(listSigningCertificatesRequest)
                .withMarshaller(new ListSigningCertificatesRequestMarshaller()));
    }

    @Override
    public ListSigningCertificatesIterable listSigningCertificatesPaginator(
            ListSigningCertificatesRequest listSigningCertificatesRequest) {
        return new ListSigningCertificatesIterable(this, listSigningCertificatesRequest);
    }

    @Override
    public void close() {
        clientHandler.close();
    }
}
