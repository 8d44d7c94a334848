package software.amazon.awssdk.services.rds;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import com.fasterxml.jackson.databind.ObjectMapper;

import software.amazon.awssdk.services.rds.model.DBParameterGroup;
import software.amazon.awssdk.services.rds.model.DBSecurityGroup;
import software.amazon.awssdk.services.rds.model.DescribeDBParameterGroupsRequest;
import software.amazon.awssdk.services.rds.model.DescribeDBParametersRequest;
import software.amazon.awssdk.services.rds.model.DescribeDBSecurityGroupsRequest;
import software.amazon.awssdk.services.rds.model.Parameter;
import software.amazon.awssdk.services.rds.model.RDSException;
import standin.StandIn;

/** Each paginator pair through the built clients against the stand-in, two items a page. */
class RdsPaginatorsTest {
    private static final String SEED = "{\"rds\":{\"dbParameterGroups\":["
            + "{\"dbParameterGroupName\":\"g1\",\"dbParameterGroupFamily\":\"mysql8.0\",\"description\":\"one\","
            + " \"parameters\":[{\"parameterName\":\"p1\",\"parameterValue\":\"1\"},{\"parameterName\":\"p2\"},"
            + " {\"parameterName\":\"p3\",\"parameterValue\":\"3\"},{\"parameterName\":\"p4\",\"parameterValue\":\"4\"},"
            + " {\"parameterName\":\"p5\",\"parameterValue\":\"5\"}]},"
            + "{\"dbParameterGroupName\":\"g2\",\"dbParameterGroupFamily\":\"postgres15\",\"description\":\"two\"},"
            + "{\"dbParameterGroupName\":\"g3\",\"dbParameterGroupFamily\":\"mysql8.0\"}],"
            + "\"dbSecurityGroups\":[{\"dbSecurityGroupName\":\"s1\",\"dbSecurityGroupDescription\":\"web\"},"
            + " {\"dbSecurityGroupName\":\"s2\"},{\"dbSecurityGroupName\":\"s3\",\"dbSecurityGroupDescription\":\"ops\"},"
            + " {\"dbSecurityGroupName\":\"s4\"},{\"dbSecurityGroupName\":\"s5\",\"dbSecurityGroupDescription\":\"db\"}]}}";

    private static StandIn standIn;
    private static RDSClient client;
    private static RDSAsyncClient asyncClient;

    @BeforeAll
    static void start() throws Exception {
        standIn = StandIn.start(0, new ObjectMapper().readTree(SEED), 2);
        client = RDSClient.builder().endpointOverride(standIn.endpoint()).build();
        asyncClient = RDSAsyncClient.builder().endpointOverride(standIn.endpoint()).build();
    }

    @AfterAll
    static void stop() {
        client.close();
        asyncClient.close();
        standIn.close();
    }

    @Test
    void describeDBParameterGroupsPagesResumesAndPublishes() throws Exception {
        List<String> all = List.of("g1/mysql8.0/one", "g2/postgres15/two", "g3/mysql8.0/null");
        Function<DBParameterGroup, String> name = g -> g.dbParameterGroupName() + "/" + g.dbParameterGroupFamily() + "/"
                + g.description();
        DescribeDBParameterGroupsRequest request = DescribeDBParameterGroupsRequest.builder().build();
        var pages = client.describeDBParameterGroupsPaginator(request);
        var seen = map(pages, p -> p);

        assertEquals(2, seen.size());
        assertEquals(all, map(pages.dbParameterGroups(), name));
        assertEquals(all.subList(2, 3), map(pages.resume(seen.get(0)).dbParameterGroups(), name));
        assertEquals(List.of(), map(pages.resume(seen.get(1)).dbParameterGroups(), name));

        var publisher = asyncClient.describeDBParameterGroupsPaginator(request);
        assertEquals(all, collect(publisher.dbParameterGroups(), name));
        assertEquals(2, collect(publisher, p -> p).size());
        assertEquals(all.subList(2, 3), collect(publisher.resume(seen.get(0)).dbParameterGroups(), name));
        assertEquals(List.of(), collect(publisher.resume(seen.get(1)).dbParameterGroups(), name));
        assertEquals(List.of(), collect(publisher.resume(seen.get(1)), p -> p));
    }

    @Test
    void describeDBParametersKeepsGroupNameAndMaxRecordsOnEveryPage() throws Exception {
        List<String> all = List.of("p1=1", "p2=null", "p3=3", "p4=4", "p5=5");
        Function<Parameter, String> name = p -> p.parameterName() + "=" + p.parameterValue();
        DescribeDBParametersRequest request = DescribeDBParametersRequest.builder().dbParameterGroupName("g1")
                .maxRecords(1).build();
        var pages = client.describeDBParametersPaginator(request);
        var seen = map(pages, p -> p);

        assertEquals(5, seen.size());
        assertEquals(all, map(pages.parameters(), name));
        assertEquals(all.subList(1, 5), map(pages.resume(seen.get(0)).parameters(), name));
        assertEquals(List.of(), map(pages.resume(seen.get(4)).parameters(), name));

        var publisher = asyncClient.describeDBParametersPaginator(request);
        assertEquals(all, collect(publisher.parameters(), name));
        assertEquals(all.subList(1, 5), collect(publisher.resume(seen.get(0)).parameters(), name));
        assertEquals(List.of(), collect(publisher.resume(seen.get(4)).parameters(), name));
    }

    @Test
    void describeDBSecurityGroupsPagesResumesAndPublishes() throws Exception {
        List<String> all = List.of("s1/web", "s2/null", "s3/ops", "s4/null", "s5/db");
        Function<DBSecurityGroup, String> name = g -> g.dbSecurityGroupName() + "/" + g.dbSecurityGroupDescription();
        DescribeDBSecurityGroupsRequest request = DescribeDBSecurityGroupsRequest.builder().build();
        var pages = client.describeDBSecurityGroupsPaginator(request);
        var seen = map(pages, p -> p);

        assertEquals(3, seen.size());
        assertEquals(all, map(pages.dbSecurityGroups(), name));
        assertEquals(all.subList(2, 5), map(pages.resume(seen.get(0)).dbSecurityGroups(), name));
        assertEquals(List.of(), map(pages.resume(seen.get(2)).dbSecurityGroups(), name));

        var publisher = asyncClient.describeDBSecurityGroupsPaginator(request);
        assertEquals(all, collect(publisher.dbSecurityGroups(), name));
        assertEquals(all.subList(2, 5), collect(publisher.resume(seen.get(0)).dbSecurityGroups(), name));
        assertEquals(List.of(), collect(publisher.resume(seen.get(2)).dbSecurityGroups(), name));
    }

    @Test
    void unknownParameterGroupIsNotFound() {
        DescribeDBParametersRequest request = DescribeDBParametersRequest.builder().dbParameterGroupName("g9").build();
        RDSException e = assertThrows(RDSException.class,
                () -> client.describeDBParametersPaginator(request).parameters().iterator().hasNext());
        assertEquals("DBParameterGroupNotFound", e.errorCode());
        assertEquals(404, e.statusCode());

        ExecutionException failed = assertThrows(ExecutionException.class,
                () -> collect(asyncClient.describeDBParametersPaginator(request).parameters(), p -> p));
        assertEquals("DBParameterGroupNotFound", assertInstanceOf(RDSException.class, failed.getCause()).errorCode());
    }

    private static <T, U> List<U> map(Iterable<T> items, Function<T, U> name) {
        List<U> names = new ArrayList<>();
        items.forEach(item -> names.add(name.apply(item)));
        return names;
    }

    /** Subscribes asking for one item at a time; fails with what onError received. */
    private static <T, U> List<U> collect(Publisher<T> publisher, Function<T, U> name) throws Exception {
        CompletableFuture<List<U>> done = new CompletableFuture<>();
        List<U> items = new ArrayList<>();
        publisher.subscribe(new Subscriber<T>() {
            private Subscription subscription;

            @Override
            public void onSubscribe(Subscription s) {
                (subscription = s).request(1);
            }

            @Override
            public void onNext(T item) {
                items.add(name.apply(item));
                subscription.request(1);
            }

            @Override
            public void onError(Throwable t) {
                done.completeExceptionally(t);
            }

            @Override
            public void onComplete() {
                done.complete(items);
            }
        });
        return done.get(10, TimeUnit.SECONDS);
    }
}
