/*
 * Checks the IAM paginators of both the synchronous and the asynchronous client against one
 * StandIn seeded with users, user policies and certificates, plus the error that a missing user
 * raises. The StandIn and both clients are static and set up once, because the tests only read the
 * seeded data.
 */
package software.amazon.awssdk.services.iam;

import static org.junit.jupiter.api.Assertions.*;
import static standin.StandInFixture.*;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import software.amazon.awssdk.services.iam.model.*;
import software.amazon.awssdk.services.iam.paginators.*;
import standin.StandIn;

/** The IAM paginators through the built clients against the stand-in, two items a page. */
class IamPaginatorsTest {
    private static StandIn standIn;
    private static IAMClient sync;
    private static IAMAsyncClient async;

    @BeforeAll
    static void start() throws Exception {
        // ann holds three policies and three signing certificates, and there are three users and
        // three server certificates, so every list fills one page and part of a second.
        standIn = startStandIn("{'iam':{'users':[{'userName':'ann','policies':['p1','p2','p3'],'signingCertificates':"
                + "[{'certificateId':'c1'},{'certificateId':'c2'},{'certificateId':'c3'}]},{'userName':'ben'},{'userName':'cat'}],"
                + "'serverCertificates':[{'serverCertificateName':'s1'},{'serverCertificateName':'s2'},{'serverCertificateName':'s3'}]}}");
        sync = IAMClient.builder().endpointOverride(standIn.endpoint()).build();
        async = IAMAsyncClient.builder().endpointOverride(standIn.endpoint()).build();
    }

    @AfterAll
    static void stop() {
        // Both clients are closed before the StandIn they talk to.
        sync.close();
        async.close();
        standIn.close();
    }

    @Test
    void paginatorsPageAndResume() {
        // The built requests are reused by the sync and async calls; each paginator call starts
        // its own walk from the same request.
        ListUsersRequest users = ListUsersRequest.builder().build();
        ListUserPoliciesRequest policies = ListUserPoliciesRequest.builder().userName("ann").build();
        ListSigningCertificatesRequest certificates = ListSigningCertificatesRequest.builder().userName("ann").build();
        // Sync paginators go through assertPages with the iterable's item accessor and resume
        // method; the async ones below go through assertPublished with the publisher's.
        assertPages(sync.listUsersPaginator(users), ListUsersIterable::users, ListUsersIterable::resume, User::userName,
                "ann", "ben", "cat");
        // Policy names are plain strings, so n -> n uses them as their own labels.
        assertPages(sync.listUserPoliciesPaginator(policies), ListUserPoliciesIterable::policyNames,
                ListUserPoliciesIterable::resume, n -> n, "p1", "p2", "p3");
        assertPages(sync.listSigningCertificatesPaginator(certificates), ListSigningCertificatesIterable::certificates,
                ListSigningCertificatesIterable::resume, SigningCertificate::certificateId, "c1", "c2", "c3");
        assertPublished(async.listUsersPaginator(users), ListUsersPublisher::users, ListUsersPublisher::resume,
                User::userName, "ann", "ben", "cat");
        assertPublished(async.listUserPoliciesPaginator(policies), ListUserPoliciesPublisher::policyNames,
                ListUserPoliciesPublisher::resume, n -> n, "p1", "p2", "p3");
        assertPublished(async.listSigningCertificatesPaginator(certificates), ListSigningCertificatesPublisher::certificates,
                ListSigningCertificatesPublisher::resume, SigningCertificate::certificateId, "c1", "c2", "c3");
        // Server certificates are checked only through the async client.
        assertPublished(async.listServerCertificatesPaginator(ListServerCertificatesRequest.builder().build()),
                ListServerCertificatesPublisher::serverCertificateMetadataList, ListServerCertificatesPublisher::resume,
                ServerCertificateMetadata::serverCertificateName, "s1", "s2", "s3");
        // An empty response counts as a last page, as the paginators' resume documents.
        assertFalse(sync.listUsersPaginator(users).resume(ListUsersResponse.builder().build()).iterator().hasNext());
    }

    @Test
    void unknownUserIsIAMExceptionWithCodeAndStatus() {
        IAMException error = assertThrows(IAMException.class,
                () -> sync.listUserPolicies(ListUserPoliciesRequest.builder().userName("nobody").build()));
        // The plain IAMException class is required, so the NoSuchEntity code must map to no
        // subclass.
        assertEquals(IAMException.class, error.getClass());
        assertEquals("NoSuchEntity 404", error.errorCode() + " " + error.statusCode());
        // A failure inside the async paginator must reach the caller as an IAMException with the
        // same code and status, not wrapped in another exception.
        error = assertThrows(IAMException.class, () -> collect(async.listSigningCertificatesPaginator(
                ListSigningCertificatesRequest.builder().userName("nobody").build()).certificates()));
        assertEquals("NoSuchEntity 404", error.errorCode() + " " + error.statusCode());
    }
}
