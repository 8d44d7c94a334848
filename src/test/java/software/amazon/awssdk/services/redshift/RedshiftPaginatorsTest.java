package software.amazon.awssdk.services.redshift;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import com.fasterxml.jackson.databind.ObjectMapper;

import software.amazon.awssdk.services.redshift.model.Cluster;
import software.amazon.awssdk.services.redshift.model.DescribeClustersRequest;
import software.amazon.awssdk.services.redshift.model.DescribeClustersResponse;
import software.amazon.awssdk.services.redshift.model.DescribeDefaultClusterParametersRequest;
import software.amazon.awssdk.services.redshift.model.DescribeDefaultClusterParametersResponse;
import software.amazon.awssdk.services.redshift.model.DescribeEventSubscriptionsRequest;
import software.amazon.awssdk.services.redshift.model.DescribeEventSubscriptionsResponse;
import software.amazon.awssdk.services.redshift.model.EventSubscription;
import software.amazon.awssdk.services.redshift.model.Parameter;
import software.amazon.awssdk.services.redshift.model.RedshiftException;
import software.amazon.awssdk.services.redshift.paginators.DescribeClustersIterable;
import software.amazon.awssdk.services.redshift.paginators.DescribeClustersPublisher;
import software.amazon.awssdk.services.redshift.paginators.DescribeDefaultClusterParametersIterable;
import software.amazon.awssdk.services.redshift.paginators.DescribeDefaultClusterParametersPublisher;
import software.amazon.awssdk.services.redshift.paginators.DescribeEventSubscriptionsIterable;
import software.amazon.awssdk.services.redshift.paginators.DescribeEventSubscriptionsPublisher;
import standin.StandIn;

/** Each paginator pair through the built clients against the stand-in, two items a page. */
@Timeout(value = 30, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
class RedshiftPaginatorsTest {
    private static final String SEED = "{\"redshift\": {"
            + "\"clusters\": [{\"clusterIdentifier\": \"c1\", \"clusterStatus\": \"available\"},"
            + " {\"clusterIdentifier\": \"c2\", \"clusterStatus\": \"paused\"}, {\"clusterIdentifier\": \"c3\"},"
            + " {\"clusterIdentifier\": \"c4\"}, {\"clusterIdentifier\": \"c5\", \"clusterStatus\": \"resizing\"}],"
            + "\"defaultClusterParameters\": {\"redshift-1.0\": [{\"parameterName\": \"datestyle\", \"parameterValue\": \"ISO, MDY\"},"
            + " {\"parameterName\": \"query_group\", \"parameterValue\": \"default\"},"
            + " {\"parameterName\": \"require_ssl\", \"parameterValue\": \"false\"}]},"
            + "\"eventSubscriptions\": [{\"custSubscriptionId\": \"s1\", \"status\": \"active\"},"
            + " {\"custSubscriptionId\": \"s2\", \"status\": \"no-permission\"}, {\"custSubscriptionId\": \"s3\"}]}}";

    private static StandIn standIn;
    private static RedshiftClient client;
    private static RedshiftAsyncClient asyncClient;

    @BeforeAll
    static void start() throws Exception {
        standIn = StandIn.start(0, new ObjectMapper().readTree(SEED), 2);
        client = RedshiftClient.builder().endpointOverride(standIn.endpoint()).build();
        asyncClient = RedshiftAsyncClient.builder().endpointOverride(standIn.endpoint()).build();
    }

    @AfterAll
    static void stop() {
        client.close();
        asyncClient.close();
        standIn.close();
    }

    @Test
    void describeClustersPagesResumesAndPublishes() throws Throwable {
        List<String> all = List.of("c1=available", "c2=paused", "c3=null", "c4=null", "c5=resizing");
        Function<Cluster, String> name = c -> c.clusterIdentifier() + "=" + c.clusterStatus();
        DescribeClustersRequest request = DescribeClustersRequest.builder().build();
        DescribeClustersIterable pages = client.describeClustersPaginator(request);
        List<DescribeClustersResponse> seen = new ArrayList<>();
        pages.forEach(seen::add);

        assertEquals(3, seen.size());
        assertEquals(all, map(pages.clusters(), name));
        assertEquals(all.subList(2, 5), map(pages.resume(seen.get(0)).clusters(), name));
        assertEquals(List.of(), map(pages.resume(seen.get(2)).clusters(), name));

        DescribeClustersPublisher publisher = asyncClient.describeClustersPaginator(request);
        assertEquals(all, collect(publisher.clusters(), name));
        assertEquals(all.subList(2, 5), collect(publisher.resume(seen.get(0)).clusters(), name));
        assertEquals(List.of(), collect(publisher.resume(seen.get(2)).clusters(), name));
        assertEquals(3, collect(publisher, p -> p).size());
        assertEquals(List.of(), collect(publisher.resume(seen.get(2)), p -> p));
    }

    @Test
    void describeDefaultClusterParametersKeepsFamilyOnEveryPage() throws Throwable {
        List<String> all = List.of("datestyle=ISO, MDY", "query_group=default", "require_ssl=false");
        Function<Parameter, String> name = p -> p.parameterName() + "=" + p.parameterValue();
        DescribeDefaultClusterParametersRequest request = DescribeDefaultClusterParametersRequest.builder()
                .parameterGroupFamily("redshift-1.0").build();
        DescribeDefaultClusterParametersIterable pages = client.describeDefaultClusterParametersPaginator(request);
        List<DescribeDefaultClusterParametersResponse> seen = new ArrayList<>();
        pages.forEach(seen::add);

        assertEquals(2, seen.size());
        assertEquals("redshift-1.0", seen.get(1).defaultClusterParameters().parameterGroupFamily());
        assertEquals(all, map(pages.parameters(), name));
        assertEquals(all.subList(2, 3), map(pages.resume(seen.get(0)).parameters(), name));
        assertEquals(List.of(), map(pages.resume(seen.get(1)).parameters(), name));

        DescribeDefaultClusterParametersPublisher publisher = asyncClient.describeDefaultClusterParametersPaginator(request);
        assertEquals(all, collect(publisher.parameters(), name));
        assertEquals(all.subList(2, 3), collect(publisher.resume(seen.get(0)).parameters(), name));
        assertEquals(List.of(), collect(publisher.resume(seen.get(1)).parameters(), name));
    }

    @Test
    void describeEventSubscriptionsKeepsMaxRecordsOnEveryPage() throws Throwable {
        List<String> all = List.of("s1=active", "s2=no-permission", "s3=null");
        Function<EventSubscription, String> name = s -> s.custSubscriptionId() + "=" + s.status();
        DescribeEventSubscriptionsRequest request = DescribeEventSubscriptionsRequest.builder().maxRecords(1).build();
        DescribeEventSubscriptionsIterable pages = client.describeEventSubscriptionsPaginator(request);
        List<DescribeEventSubscriptionsResponse> seen = new ArrayList<>();
        pages.forEach(seen::add);

        assertEquals(3, seen.size());
        assertEquals(all, map(pages.eventSubscriptionsList(), name));
        assertEquals(all.subList(1, 3), map(pages.resume(seen.get(0)).eventSubscriptionsList(), name));
        assertEquals(List.of(), map(pages.resume(seen.get(2)).eventSubscriptionsList(), name));

        DescribeEventSubscriptionsPublisher publisher = asyncClient.describeEventSubscriptionsPaginator(request);
        assertEquals(all, collect(publisher.eventSubscriptionsList(), name));
        assertEquals(all.subList(1, 3), collect(publisher.resume(seen.get(0)).eventSubscriptionsList(), name));
        assertEquals(List.of(), collect(publisher.resume(seen.get(2)).eventSubscriptionsList(), name));
    }

    @Test
    void unknownParameterGroupFamilyIsNotFound() {
        DescribeDefaultClusterParametersRequest request = DescribeDefaultClusterParametersRequest.builder()
                .parameterGroupFamily("redshift-9.9").build();
        RedshiftException e = assertThrows(RedshiftException.class,
                () -> client.describeDefaultClusterParametersPaginator(request).parameters().iterator().hasNext());
        assertEquals("ClusterParameterGroupNotFound", e.errorCode());
        assertEquals(404, e.statusCode());

        RedshiftException async = assertThrows(RedshiftException.class,
                () -> collect(asyncClient.describeDefaultClusterParametersPaginator(request).parameters(), p -> p));
        assertEquals("ClusterParameterGroupNotFound", async.errorCode());
    }

    private static <T> List<String> map(Iterable<T> items, Function<T, String> name) {
        List<String> names = new ArrayList<>();
        items.forEach(item -> names.add(name.apply(item)));
        return names;
    }

    /** Subscribes asking for one item at a time; throws what onError received. */
    private static <T, U> List<U> collect(Publisher<T> publisher, Function<T, U> name) throws Throwable {
        List<U> items = new ArrayList<>();
        CompletableFuture<Throwable> done = new CompletableFuture<>();
        publisher.subscribe(new Subscriber<T>() {
            private Subscription subscription;

            @Override
            public void onSubscribe(Subscription s) {
                subscription = s;
                s.request(1);
            }

            @Override
            public void onNext(T item) {
                items.add(name.apply(item));
                subscription.request(1);
            }

            @Override
            public void onError(Throwable t) {
                done.complete(t);
            }

            @Override
            public void onComplete() {
                done.complete(null);
            }
        });
        Throwable error = done.get(10, TimeUnit.SECONDS);
        if (error != null) {
            throw error;
        }
        return items;
    }
}
