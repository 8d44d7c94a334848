package software.amazon.awssdk.services.lambda;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import software.amazon.awssdk.services.lambda.model.EventSourceMappingConfiguration;
import software.amazon.awssdk.services.lambda.model.FunctionConfiguration;
import software.amazon.awssdk.services.lambda.model.LambdaException;
import software.amazon.awssdk.services.lambda.model.ListEventSourceMappingsRequest;
import software.amazon.awssdk.services.lambda.model.ListEventSourceMappingsResponse;
import software.amazon.awssdk.services.lambda.model.ListFunctionsRequest;
import software.amazon.awssdk.services.lambda.model.ListFunctionsResponse;
import software.amazon.awssdk.services.lambda.paginators.ListEventSourceMappingsIterable;
import software.amazon.awssdk.services.lambda.paginators.ListEventSourceMappingsPublisher;
import software.amazon.awssdk.services.lambda.paginators.ListFunctionsIterable;
import standin.StandIn;

/** The paginators through the built clients against the in-process stand-in, two items a page. */
class LambdaPaginatorsTest {
    private static final String ARN = "arn:aws:lambda:us-east-1:123456789012:function:";

    private static StandIn standIn;
    private static LambdaClient client;
    private static LambdaAsyncClient asyncClient;

    @BeforeAll
    static void start() throws Exception {
        ObjectNode lambda = new ObjectMapper().createObjectNode();
        for (int i = 1; i <= 5; i++) {
            lambda.withArray("functions").addObject().put("FunctionName", "f" + i).put("FunctionArn", ARN + "f" + i)
                    .put("Runtime", "java17");
        }
        // u1..u3 feed f1, u4 feeds f2.
        for (int i = 1; i <= 4; i++) {
            lambda.withArray("eventSourceMappings").addObject().put("UUID", "u" + i).put("FunctionArn", ARN + (i < 4 ? "f1" : "f2"))
                    .put("EventSourceArn", "arn:aws:sqs:us-east-1:123456789012:q" + i).put("State", "Enabled");
        }
        ObjectNode seed = new ObjectMapper().createObjectNode();
        seed.set("lambda", lambda);
        standIn = StandIn.start(0, seed, 2);
        client = LambdaClient.builder().endpointOverride(standIn.endpoint()).build();
        asyncClient = LambdaAsyncClient.builder().endpointOverride(standIn.endpoint()).build();
    }

    @AfterAll
    static void stop() {
        client.close();
        asyncClient.close();
        standIn.close();
    }

    @Test
    void listFunctionsPagesByMarkerAndMaxItemsAndResumes() {
        ListFunctionsIterable paginator = client.listFunctionsPaginator(ListFunctionsRequest.builder().build());
        List<ListFunctionsResponse> pages = list(paginator);
        assertEquals(List.of(2, 2, 1), map(pages, page -> page.functions().size()));
        assertNull(pages.get(2).nextMarker());
        FunctionConfiguration first = paginator.functions().iterator().next();
        assertEquals(List.of("f1", ARN + "f1", "java17"), List.of(first.functionName(), first.functionArn(), first.runtime()));
        assertEquals(List.of("f1", "f2", "f3", "f4", "f5"), map(list(paginator.functions()), FunctionConfiguration::functionName));

        // MaxItems is sent on every page, since only the marker changes between requests.
        assertEquals(List.of(3, 2), map(list(client.listFunctionsPaginator(ListFunctionsRequest.builder().maxItems(3).build())),
                page -> page.functions().size()));

        assertEquals(List.of("f3", "f4", "f5"), map(list(paginator.resume(pages.get(0)).functions()),
                FunctionConfiguration::functionName));
        assertFalse(paginator.resume(pages.get(2)).iterator().hasNext());
    }

    @Test
    void listEventSourceMappingsKeepsTheFunctionFilterOnEveryPage() {
        ListEventSourceMappingsIterable paginator = client.listEventSourceMappingsPaginator(
                ListEventSourceMappingsRequest.builder().functionName("f1").build());
        assertEquals(List.of(2, 1), map(list(paginator), page -> page.eventSourceMappings().size()));
        List<EventSourceMappingConfiguration> mappings = list(paginator.eventSourceMappings());
        assertEquals(List.of("u1", "u2", "u3"), map(mappings, EventSourceMappingConfiguration::uuid));
        EventSourceMappingConfiguration last = mappings.get(2);
        assertEquals(List.of(ARN + "f1", "arn:aws:sqs:us-east-1:123456789012:q3", "Enabled"),
                List.of(last.functionArn(), last.eventSourceArn(), last.state()));
    }

    @Test
    void publisherSendsPagesAndItemsOnDemandAndResumes() throws Exception {
        ListEventSourceMappingsPublisher publisher = asyncClient.listEventSourceMappingsPaginator(
                ListEventSourceMappingsRequest.builder().build());
        List<ListEventSourceMappingsResponse> pages = collect(publisher).get(5, TimeUnit.SECONDS);
        assertEquals(List.of(2, 2), map(pages, page -> page.eventSourceMappings().size()));
        assertEquals(List.of("u1", "u2", "u3", "u4"),
                map(collect(publisher.eventSourceMappings()).get(5, TimeUnit.SECONDS), EventSourceMappingConfiguration::uuid));

        assertEquals(List.of("u3", "u4"), map(collect(publisher.resume(pages.get(0)).eventSourceMappings()).get(5, TimeUnit.SECONDS),
                EventSourceMappingConfiguration::uuid));
        ListEventSourceMappingsPublisher done = publisher.resume(pages.get(1));
        assertEquals(List.of(), collect(done).get(5, TimeUnit.SECONDS));
        assertEquals(List.of(), collect(done.eventSourceMappings()).get(5, TimeUnit.SECONDS));
    }

    @Test
    void errorRepliesBecomeLambdaExceptionInBothClients() throws Exception {
        LambdaException error = assertThrows(LambdaException.class,
                () -> client.listFunctions(ListFunctionsRequest.builder().marker("bad").build()));
        assertEquals(400, error.statusCode());
        assertEquals("InvalidParameterValue", error.errorCode());

        // The subscriber's onError gets the exception itself, as the synchronous call throws it.
        Throwable failed = collect(asyncClient.listEventSourceMappingsPaginator(
                ListEventSourceMappingsRequest.builder().marker("bad").build())).handle((pages, e) -> e).get(5, TimeUnit.SECONDS);
        assertInstanceOf(LambdaException.class, failed);
    }

    private static <T> List<T> list(Iterable<T> iterable) {
        return StreamSupport.stream(iterable.spliterator(), false).collect(Collectors.toList());
    }

    private static <T, R> List<R> map(List<T> list, Function<T, R> function) {
        return list.stream().map(function).collect(Collectors.toList());
    }

    /** Subscribes asking for one element at a time; completes with all of them or fails with onError's error. */
    private static <T> CompletableFuture<List<T>> collect(Publisher<T> publisher) {
        CompletableFuture<List<T>> result = new CompletableFuture<>();
        publisher.subscribe(new Subscriber<T>() {
            private final List<T> items = new ArrayList<>();
            private Subscription subscription;

            @Override
            public void onSubscribe(Subscription s) {
                subscription = s;
                s.request(1);
            }

            @Override
            public void onNext(T item) {
                items.add(item);
                subscription.request(1);
            }

            @Override
            public void onError(Throwable t) {
                result.completeExceptionally(t);
            }

            @Override
            public void onComplete() {
                result.complete(items);
            }
        });
        return result;
    }
}
