/*
 * Declares the public contract for synchronous IAM calls. Each operation blocks for one request
 * and returns its response, and each paginator method returns an iterable over the pages of that
 * listing. Instances come from builder(), which yields a DefaultIAMClient.
 */
package software.amazon.awssdk.services.iam;

import software.amazon.awssdk.services.iam.model.ListSigningCertificatesRequest;
import software.amazon.awssdk.services.iam.model.ListSigningCertificatesResponse;
import software.amazon.awssdk.services.iam.model.ListUserPoliciesRequest;
import software.amazon.awssdk.services.iam.model.ListUserPoliciesResponse;
import software.amazon.awssdk.services.iam.model.ListUsersRequest;
import software.amazon.awssdk.services.iam.model.ListUsersResponse;
import software.amazon.awssdk.services.iam.paginators.ListSigningCertificatesIterable;
import software.amazon.awssdk.services.iam.paginators.ListUserPoliciesIterable;
import software.amazon.awssdk.services.iam.paginators.ListUsersIterable;

/**
 * Synchronous IAM client; errors surface as IAMException or one of its modeled subclasses.
 */
public interface IAMClient {
    /**
     * A fresh builder is returned on every call, so separate clients never share builder settings.
     */
    static IAMClientBuilder builder() {
        return new DefaultIAMClientBuilder();
    }

    ListUsersResponse listUsers(ListUsersRequest listUsersRequest);

    /**
     * The iterable is bound to this client and starts from the given request.
     */
    ListUsersIterable listUsersPaginator(ListUsersRequest listUsersRequest);

    ListUserPoliciesResponse listUserPolicies(ListUserPoliciesRequest listUserPoliciesRequest);

    ListUserPoliciesIterable listUserPoliciesPaginator(ListUserPoliciesRequest listUserPoliciesRequest);

    ListSigningCertificatesResponse listSigningCertificates(ListSigningCertificatesRequest listSigningCertificatesRequest);

    ListSigningCertificatesIterable listSigningCertificatesPaginator(ListSigningCertificatesRequest listSigningCertificatesRequest);

    /**
     * The shown implementation returns "iam".
     */
    String serviceName();

    /**
     * Closing releases the handler behind every operation and iterable of this client.
     */
    void close();
}
