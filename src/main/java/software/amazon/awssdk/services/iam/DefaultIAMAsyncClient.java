package software.amazon.awssdk.services.iam;

import java.util.concurrent.CompletableFuture;

import software.amazon.awssdk.annotations.SdkInternalApi;
import software.amazon.awssdk.core.client.AsyncClientHandler;
import software.amazon.awssdk.core.client.ClientExecutionParams;
import software.amazon.awssdk.core.client.SdkAsyncClientHandler;
import software.amazon.awssdk.core.config.AsyncClientConfiguration;
import software.amazon.awssdk.core.exception.SdkServiceException;
import software.amazon.awssdk.core.http.HttpResponseHandler;
import software.amazon.awssdk.core.http.StaxResponseHandler;
import software.amazon.awssdk.services.iam.model.ListServerCertificatesRequest;
import software.amazon.awssdk.services.iam.model.ListServerCertificatesResponse;
import software.amazon.awssdk.services.iam.model.ListSigningCertificatesRequest;
import software.amazon.awssdk.services.iam.model.ListSigningCertificatesResponse;
import software.amazon.awssdk.services.iam.model.ListUserPoliciesRequest;
import software.amazon.awssdk.services.iam.model.ListUserPoliciesResponse;
import software.amazon.awssdk.services.iam.model.ListUsersRequest;
import software.amazon.awssdk.services.iam.model.ListUsersResponse;
import software.amazon.awssdk.services.iam.paginators.ListServerCertificatesPublisher;
import software.amazon.awssdk.services.iam.paginators.ListSigningCertificatesPublisher;
import software.amazon.awssdk.services.iam.paginators.ListUserPoliciesPublisher;
import software.amazon.awssdk.services.iam.paginators.ListUsersPublisher;
import software.amazon.awssdk.services.iam.transform.ListServerCertificatesRequestMarshaller;
import software.amazon.awssdk.services.iam.transform.ListServerCertificatesResponseUnmarshaller;
import software.amazon.awssdk.services.iam.transform.ListSigningCertificatesRequestMarshaller;
import software.amazon.awssdk.services.iam.transform.ListSigningCertificatesResponseUnmarshaller;
import software.amazon.awssdk.services.iam.transform.ListUserPoliciesRequestMarshaller;
import software.amazon.awssdk.services.iam.transform.ListUserPoliciesResponseUnmarshaller;
import software.amazon.awssdk.services.iam.transform.ListUsersRequestMarshaller;
import software.amazon.awssdk.services.iam.transform.ListUsersResponseUnmarshaller;

/**
 * The same Query pipeline as DefaultIAMClient, run on the async handler's executor.
 */
@SdkInternalApi
final class DefaultIAMAsyncClient implements IAMAsyncClient {
    private final AsyncClientHandler clientHandler;

    private final HttpResponseHandler<SdkServiceException> errorResponseHandler = DefaultIAMClient.init();

    DefaultIAMAsyncClient(AsyncClientConfiguration clientConfiguration) {
        this.clientHandler = new SdkAsyncClientHandler(clientConfiguration, null);
    }

    @Override
    public String serviceName() {
        return "iam";
    }

    @Override
    public CompletableFuture<ListUsersResponse> listUsers(ListUsersRequest listUsersRequest) {
        return clientHandler.execute(new ClientExecutionParams()
                .withResponseHandler(new StaxResponseHandler<>(new ListUsersResponseUnmarshaller()))
                .withErrorResponseHandler(errorResponseHandler).withInput(listUsersRequest)
                .withMarshaller(new ListUsersRequestMarshaller()));
    }

    @Override
    public ListUsersPublisher listUsersPaginator(ListUsersRequest listUsersRequest) {
        return new ListUsersPublisher(this, listUsersRequest);
    }

    @Override
    public CompletableFuture<ListUserPoliciesResponse> listUserPolicies(ListUserPoliciesRequest listUserPoliciesRequest) {
        return clientHandler.execute(new ClientExecutionParams()
                .withResponseHandler(new StaxResponseHandler<>(new ListUserPoliciesResponseUnmarshaller()))
                .withErrorResponseHandler(errorResponseHandler).withInput(listUserPoliciesRequest)
                .withMarshaller(new ListUserPoliciesRequestMarshaller()));
    }

    @Override
    public ListUserPoliciesPublisher listUserPoliciesPaginator(ListUserPoliciesRequest listUserPoliciesRequest) {
        return new ListUserPoliciesPublisher(this, listUserPoliciesRequest);
    }

    @Override
    public CompletableFuture<ListSigningCertificatesResponse> listSigningCertificates(
            ListSigningCertificatesRequest listSigningCertificatesRequest) {
        return clientHandler.execute(new ClientExecutionParams()
                .withResponseHandler(new StaxResponseHandler<>(new ListSigningCertificatesResponseUnmarshaller()))
                .withErrorResponseHandler(errorResponseHandler).withInput(listSigningCertificatesRequest)
                .withMarshaller(new ListSigningCertificatesRequestMarshaller()));
    }

    @Override
    public ListSigningCertificatesPublisher listSigningCertificatesPaginator(
            ListSigningCertificatesRequest listSigningCertificatesRequest) {
        return new ListSigningCertificatesPublisher(this, listSigningCertificatesRequest);
    }

    @Override
    public CompletableFuture<ListServerCertificatesResponse> listServerCertificates(
            ListServerCertificatesRequest listServerCertificatesRequest) {
        return clientHandler.execute(new ClientExecutionParams()
                .withResponseHandler(new StaxResponseHandler<>(new ListServerCertificatesResponseUnmarshaller()))
                .withErrorResponseHandler(errorResponseHandler).withInput(listServerCertificatesRequest)
                .withMarshaller(new ListServerCertificatesRequestMarshaller()));
    }

    @Override
    public ListServerCertificatesPublisher listServerCertificatesPaginator(
            ListServerCertificatesRequest listServerCertificatesRequest) {
        return new ListServerCertificatesPublisher(this, listServerCertificatesRequest);
    }

    @Override
    public void close() {
        clientHandler.close();
    }
}
