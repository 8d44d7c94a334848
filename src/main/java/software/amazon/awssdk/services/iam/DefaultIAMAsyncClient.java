/*
 * Runs IAM operations asynchronously by reusing the synchronous client's request setup. Each
 * operation asks DefaultIAMClient for its static execution parameters: a request marshaller, a
 * response handler and the shared error handler. It passes them to an SdkAsyncClientHandler and
 * returns that handler's future. Paginator methods wrap this client and the starting request in a
 * publisher. The handler is the only state, and close() releases it.
 */
package software.amazon.awssdk.services.iam;

import java.util.concurrent.CompletableFuture;

import software.amazon.awssdk.annotations.SdkInternalApi;
import software.amazon.awssdk.core.client.AsyncClientHandler;
import software.amazon.awssdk.core.client.SdkAsyncClientHandler;
import software.amazon.awssdk.core.config.AsyncClientConfiguration;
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

/**
 * The same Query pipeline as DefaultIAMClient, run on the async handler's executor.
 */
@SdkInternalApi
final class DefaultIAMAsyncClient implements IAMAsyncClient {
    /**
     * Created once per client and used by every operation and, through the publishers, by paged
     * calls too.
     */
    private final AsyncClientHandler clientHandler;

    /**
     * This constructor is package-private. Instances come from DefaultIAMAsyncClientBuilder, which
     * supplies the async configuration.
     */
    DefaultIAMAsyncClient(AsyncClientConfiguration clientConfiguration) {
        this.clientHandler = new SdkAsyncClientHandler(clientConfiguration, null);
    }

    @Override
    public String serviceName() {
        return "iam";
    }

    @Override
    public CompletableFuture<ListUsersResponse> listUsers(ListUsersRequest listUsersRequest) {
        // Because listUsersParams is shared with the sync client, any change to its marshalling or
        // error mapping applies to both clients at once.
        return clientHandler.execute(DefaultIAMClient.listUsersParams(listUsersRequest));
    }

    @Override
    public ListUsersPublisher listUsersPaginator(ListUsersRequest listUsersRequest) {
        // The publisher is bound to this client instance; the given request is the starting point
        // for the pages it yields.
        return new ListUsersPublisher(this, listUsersRequest);
    }

    @Override
    public CompletableFuture<ListUserPoliciesResponse> listUserPolicies(ListUserPoliciesRequest listUserPoliciesRequest) {
        // This follows the same pattern as listUsers; only the parameter builder on
        // DefaultIAMClient differs.
        return clientHandler.execute(DefaultIAMClient.listUserPoliciesParams(listUserPoliciesRequest));
    }

    @Override
    public ListUserPoliciesPublisher listUserPoliciesPaginator(ListUserPoliciesRequest listUserPoliciesRequest) {
        return new ListUserPoliciesPublisher(this, listUserPoliciesRequest);
    }

    @Override
    public CompletableFuture<ListSigningCertificatesResponse> listSigningCertificates(
            ListSigningCertificatesRequest listSigningCertificatesRequest) {
        // The marshaller, unmarshaller and error handler all come from
        // DefaultIAMClient.listSigningCertificatesParams.
        return clientHandler.execute(DefaultIAMClient.listSigningCertificatesParams(listSigningCertificatesRequest));
    }

    @Override
    public ListSigningCertificatesPublisher listSigningCertificatesPaginator(
            ListSigningCertificatesRequest listSigningCertificatesRequest) {
        return new ListSigningCertificatesPublisher(this, listSigningCertificatesRequest);
    }

    @Override
    public CompletableFuture<ListServerCertificatesResponse> listServerCertificates(
            ListServerCertificatesRequest listServerCertificatesRequest) {
        // The parameters come from DefaultIAMClient.listServerCertificatesParams, which this
        // client calls here.
        return clientHandler.execute(DefaultIAMClient.listServerCertificatesParams(listServerCertificatesRequest));
    }

    @Override
    public ListServerCertificatesPublisher listServerCertificatesPaginator(
            ListServerCertificatesRequest listServerCertificatesRequest) {
        // The publisher receives this client and the first request, like the other paginator
        // methods.
        return new ListServerCertificatesPublisher(this, listServerCertificatesRequest);
    }

    @Override
    public void close() {
        // This closes the one handler behind every operation and publisher created from this
        // client.
        clientHandler.close();
    }
}
