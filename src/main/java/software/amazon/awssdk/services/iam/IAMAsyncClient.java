/*
 * Declares the public contract for asynchronous IAM calls. Each operation returns a
 * CompletableFuture for one request, and each paginator method returns a publisher for the pages
 * of that listing, starting from the given request. Instances are obtained through builder(),
 * which yields a DefaultIAMAsyncClient configured by its builder.
 */
package software.amazon.awssdk.services.iam;

import java.util.concurrent.CompletableFuture;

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
 * Asynchronous IAM client; a failed call completes its future exceptionally with the exception
 * the synchronous client would throw.
 */
public interface IAMAsyncClient {
    /**
     * A new builder is returned on every call, so settings made on one builder never reach
     * another.
     */
    static IAMAsyncClientBuilder builder() {
        return new DefaultIAMAsyncClientBuilder();
    }

    /**
     * In the shown implementation, the request setup is the same as IAMClient.listUsers, so both
     * clients send identical requests for the same input.
     */
    CompletableFuture<ListUsersResponse> listUsers(ListUsersRequest listUsersRequest);

    /**
     * The returned publisher is tied to this client and begins from the given request.
     */
    ListUsersPublisher listUsersPaginator(ListUsersRequest listUsersRequest);

    CompletableFuture<ListUserPoliciesResponse> listUserPolicies(ListUserPoliciesRequest listUserPoliciesRequest);

    ListUserPoliciesPublisher listUserPoliciesPaginator(ListUserPoliciesRequest listUserPoliciesRequest);

    CompletableFuture<ListSigningCertificatesResponse> listSigningCertificates(
            ListSigningCertificatesRequest listSigningCertificatesRequest);

    ListSigningCertificatesPublisher listSigningCertificatesPaginator(ListSigningCertificatesRequest listSigningCertificatesRequest);

    /**
     * Server certificates are listed through the same shared setup as the other operations.
     */
    CompletableFuture<ListServerCertificatesResponse> listServerCertificates(
            ListServerCertificatesRequest listServerCertificatesRequest);

    ListServerCertificatesPublisher listServerCertificatesPaginator(ListServerCertificatesRequest listServerCertificatesRequest);

    /**
     * The shown implementation returns "iam".
     */
    String serviceName();

    /**
     * Closing releases the underlying handler shared by every operation and publisher of this
     * client.
     */
    void close();
}
