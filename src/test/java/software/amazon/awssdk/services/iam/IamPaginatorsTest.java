package software.amazon.awssdk.services.iam;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BiFunction;
import java.util.function.Function;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import com.fasterxml.jackson.databind.ObjectMapper;

import software.amazon.awssdk.core.pagination.SdkIterable;
import software.amazon.awssdk.core.pagination.async.SdkPublisher;
import software.amazon.awssdk.services.iam.model.IAMException;
import software.amazon.awssdk.services.iam.model.ListServerCertificatesRequest;
import software.amazon.awssdk.services.iam.model.ListServerCertificatesResponse;
import software.amazon.awssdk.services.iam.model.ListSigningCertificatesRequest;
import software.amazon.awssdk.services.iam.model.ListSigningCertificatesResponse;
import software.amazon.awssdk.services.iam.model.ListUserPoliciesRequest;
import software.amazon.awssdk.services.iam.model.ListUserPoliciesResponse;
import software.amazon.awssdk.services.iam.model.ListUsersRequest;
import software.amazon.awssdk.services.iam.model.ListUsersResponse;
import software.amazon.awssdk.services.iam.model.ServerCertificateMetadata;
import software.amazon.awssdk.services.iam.model.SigningCertificate;
import software.amazon.awssdk.services.iam.model.User;
import software.amazon.awssdk.services.iam.paginators.ListServerCertificatesPublisher;
import software.amazon.awssdk.services.iam.paginators.ListSigningCertificatesIterable;
import software.amazon.awssdk.services.iam.paginators.ListSigningCertificatesPublisher;
import software.amazon.awssdk.services.iam.paginators.ListUserPoliciesIterable;
import software.amazon.awssdk.services.iam.paginators.ListUserPoliciesPublisher;
import software.amazon.awssdk.services.iam.paginators.ListUsersIterable;
import software.amazon.awssdk.services.iam.paginators.ListUsersPublisher;
import standin.StandIn;

/** The IAM paginators through the clients the builders make, against the stand-in paging 2 items at a time. */
@Timeout(60)
class IamPaginatorsTest {
    private static final String SEED = "{\"iam\": {\"users\": ["
            + "{\"userName\": \"ann\", \"userId\": \"U1\", \"path\": \"/ops/\", \"policies\": [\"p1\", \"p2\", \"p3\"],"
            + " \"signingCertificates\": [{\"certificateId\": \"c1\"}, {\"certificateId\": \"c2\"}, {\"certificateId\": \"c3\"}]},"
            + "{\"userName\": \"ben\"}, {\"userName\": \"cat\", \"path\": \"/ops/\"}, {\"userName\": \"dan\"}, {\"userName\": \"eve\"}],"
            + " \"serverCertificates\": [{\"serverCertificateName\": \"s1\"}, {\"serverCertificateName\": \"s2\", \"path\": \"/cdn/\"},"
            + " {\"serverCertificateName\": \"s3\"}]}}";

    private static StandIn standIn;
    private static IAMClient sync;
    private static IAMAsyncClient async;

    @BeforeAll
    static void start() throws Exception {
        standIn = StandIn.start(0, new ObjectMapper().readTree(SEED), 2);
        sync = IAMClient.builder().endpointOverride(standIn.endpoint()).build();
        async = IAMAsyncClient.builder().endpointOverride(standIn.endpoint()).build();
    }

    @AfterAll
    static void stop() {
        sync.close();
        async.close();
        standIn.close();
    }

    @Test
    void syncPaginatorsPageAndResume() {
        checkSync(sync.listUsersPaginator(ListUsersRequest.builder().build()), ListUsersIterable::users,
                ListUsersIterable::resume, ListUsersResponse::users, User::userName, "ann", "ben", "cat", "dan", "eve");
        checkSync(sync.listUserPoliciesPaginator(ListUserPoliciesRequest.builder().userName("ann").build()),
                ListUserPoliciesIterable::policyNames, ListUserPoliciesIterable::resume, ListUserPoliciesResponse::policyNames,
                name -> name, "p1", "p2", "p3");
        checkSync(sync.listSigningCertificatesPaginator(ListSigningCertificatesRequest.builder().userName("ann").build()),
                ListSigningCertificatesIterable::certificates, ListSigningCertificatesIterable::resume,
                ListSigningCertificatesResponse::certificates, SigningCertificate::certificateId, "c1", "c2", "c3");

        // PathPrefix and MaxItems reach the service: one page with the matching users.
        ListUsersResponse ops = sync.listUsers(ListUsersRequest.builder().pathPrefix("/ops/").maxItems(5).build());
        assertEquals(Arrays.asList("ann", "cat"), names(ops.users(), User::userName));
        assertFalse(ops.isTruncated());
        // An empty response counts as a last page, as the paginators' resume documents.
        assertFalse(sync.listUsersPaginator(ListUsersRequest.builder().build()).resume(ListUsersResponse.builder().build())
                .iterator().hasNext());
    }

    @Test
    void publishersPageOnDemandAndResume() throws Throwable {
        checkAsync(async.listUsersPaginator(ListUsersRequest.builder().build()), ListUsersPublisher::users,
                ListUsersPublisher::resume, ListUsersResponse::users, User::userName, "ann", "ben", "cat", "dan", "eve");
        checkAsync(async.listUserPoliciesPaginator(ListUserPoliciesRequest.builder().userName("ann").build()),
                ListUserPoliciesPublisher::policyNames, ListUserPoliciesPublisher::resume, ListUserPoliciesResponse::policyNames,
                name -> name, "p1", "p2", "p3");
        checkAsync(async.listSigningCertificatesPaginator(ListSigningCertificatesRequest.builder().userName("ann").build()),
                ListSigningCertificatesPublisher::certificates, ListSigningCertificatesPublisher::resume,
                ListSigningCertificatesResponse::certificates, SigningCertificate::certificateId, "c1", "c2", "c3");
        checkAsync(async.listServerCertificatesPaginator(ListServerCertificatesRequest.builder().build()),
                ListServerCertificatesPublisher::serverCertificateMetadataList, ListServerCertificatesPublisher::resume,
                ListServerCertificatesResponse::serverCertificateMetadataList, ServerCertificateMetadata::serverCertificateName,
                "s1", "s2", "s3");

        ListServerCertificatesResponse cdn = async.listServerCertificates(
                ListServerCertificatesRequest.builder().pathPrefix("/cdn/").build()).get(10, TimeUnit.SECONDS);
        assertEquals(Arrays.asList("s2"), names(cdn.serverCertificateMetadataList(), ServerCertificateMetadata::serverCertificateName));
    }

    @Test
    void unknownUserIsIAMExceptionWithCodeAndStatus() {
        IAMException error = assertThrows(IAMException.class,
                () -> sync.listUserPolicies(ListUserPoliciesRequest.builder().userName("nobody").build()));
        assertEquals(IAMException.class, error.getClass());
        assertEquals("NoSuchEntity", error.errorCode());
        assertEquals(404, error.statusCode());

        IAMException asyncError = assertThrows(IAMException.class, () -> collect(async.listSigningCertificatesPaginator(
                ListSigningCertificatesRequest.builder().userName("nobody").build()).certificates()));
        assertEquals("NoSuchEntity", asyncError.errorCode());
        assertEquals(404, asyncError.statusCode());
    }

    /** All pages, their items in order, the item view, and resume from the first (truncated) and the last page. */
    private static <P extends SdkIterable<R>, R, T> void checkSync(P paginator, Function<P, SdkIterable<T>> items,
            BiFunction<P, R, P> resume, Function<R, List<T>> pageItems, Function<T, String> name, String... expected) {
        List<R> pages = new ArrayList<>();
        paginator.forEach(pages::add);
        checkPages(pages, pageItems, name, expected);
        assertEquals(Arrays.asList(expected), names(items.apply(paginator), name));
        assertEquals(rest(expected), names(items.apply(resume.apply(paginator, pages.get(0))), name));
        assertFalse(resume.apply(paginator, pages.get(pages.size() - 1)).iterator().hasNext());
    }

    private static <P extends SdkPublisher<R>, R, T> void checkAsync(P publisher, Function<P, SdkPublisher<T>> items,
            BiFunction<P, R, P> resume, Function<R, List<T>> pageItems, Function<T, String> name, String... expected)
            throws Throwable {
        List<R> pages = collect(publisher);
        checkPages(pages, pageItems, name, expected);
        assertEquals(Arrays.asList(expected), names(collect(items.apply(publisher)), name));
        P resumed = resume.apply(publisher, pages.get(0));
        assertEquals(pages.size() - 1, collect(resumed).size());
        assertEquals(rest(expected), names(collect(items.apply(resumed)), name));
        P finished = resume.apply(publisher, pages.get(pages.size() - 1));
        assertTrue(collect(finished).isEmpty());
        assertTrue(collect(items.apply(finished)).isEmpty());
    }

    /** Two items a page, the last page not truncated, all items in order. */
    private static <R, T> void checkPages(List<R> pages, Function<R, List<T>> pageItems, Function<T, String> name,
            String... expected) {
        assertEquals((expected.length + 1) / 2, pages.size());
        List<String> all = new ArrayList<>();
        pages.forEach(page -> all.addAll(names(pageItems.apply(page), name)));
        assertEquals(Arrays.asList(expected), all);
    }

    private static List<String> rest(String... expected) {
        return Arrays.asList(expected).subList(2, expected.length);
    }

    private static <T> List<String> names(Iterable<T> items, Function<T, String> name) {
        List<String> names = new ArrayList<>();
        items.forEach(item -> names.add(name.apply(item)));
        return names;
    }

    /**
     * Subscribes, asks for one element at a time and checks that nothing arrives unasked; rethrows
     * what onError brings.
     */
    private static <T> List<T> collect(Publisher<T> publisher) throws Throwable {
        BlockingQueue<Object> signals = new LinkedBlockingQueue<>();
        CompletableFuture<Subscription> subscription = new CompletableFuture<>();
        Object complete = new Object();
        publisher.subscribe(new Subscriber<T>() {
            @Override
            public void onSubscribe(Subscription s) {
                subscription.complete(s);
            }

            @Override
            public void onNext(T item) {
                signals.add(item);
            }

            @Override
            public void onError(Throwable t) {
                signals.add(t);
            }

            @Override
            public void onComplete() {
                signals.add(complete);
            }
        });
        List<T> items = new ArrayList<>();
        while (true) {
            assertTrue(signals.isEmpty(), "a signal arrived before it was requested");
            subscription.get(10, TimeUnit.SECONDS).request(1);
            Object signal = signals.poll(10, TimeUnit.SECONDS);
            if (signal == complete) {
                return items;
            }
            if (signal instanceof Throwable) {
                throw (Throwable) signal;
            }
            @SuppressWarnings("unchecked")
            T item = (T) signal;
            items.add(item);
        }
    }
}
