package software.amazon.awssdk.services.sns;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

import com.fasterxml.jackson.databind.ObjectMapper;

import software.amazon.awssdk.services.sns.model.ListSubscriptionsRequest;
import software.amazon.awssdk.services.sns.model.ListTopicsRequest;
import software.amazon.awssdk.services.sns.model.Subscription;
import software.amazon.awssdk.services.sns.model.Topic;
import standin.StandIn;

/** Each paginator pair through the built clients against the stand-in, two items a page. */
class SnsPaginatorsTest {
    private static final String SEED = "{\"sns\":{\"topics\":[\"t1\",\"t2\",\"t3\"],\"subscriptions\":["
            + "{\"subscriptionArn\":\"s1\",\"topicArn\":\"t1\",\"protocol\":\"sqs\",\"endpoint\":\"q1\"},"
            + " {\"subscriptionArn\":\"s2\",\"topicArn\":\"t1\",\"protocol\":\"email\",\"endpoint\":\"a@b\"},"
            + " {\"subscriptionArn\":\"s3\",\"topicArn\":\"t2\",\"protocol\":\"lambda\",\"endpoint\":\"f1\"},"
            + " {\"subscriptionArn\":\"s4\",\"topicArn\":\"t3\",\"protocol\":\"https\",\"endpoint\":\"h1\"},"
            + " {\"subscriptionArn\":\"s5\",\"topicArn\":\"t3\",\"protocol\":\"sqs\",\"endpoint\":\"q2\"}]}}";

    private static StandIn standIn;
    private static SNSClient client;
    private static SNSAsyncClient asyncClient;

    @BeforeAll
    static void start() throws Exception {
        standIn = StandIn.start(0, new ObjectMapper().readTree(SEED), 2);
        client = SNSClient.builder().endpointOverride(standIn.endpoint()).build();
        asyncClient = SNSAsyncClient.builder().endpointOverride(standIn.endpoint()).build();
    }

    @AfterAll
    static void stop() {
        client.close();
        asyncClient.close();
        standIn.close();
    }

    @Test
    void listTopicsPagesResumesAndPublishes() throws Exception {
        List<String> all = List.of("t1", "t2", "t3");
        ListTopicsRequest request = ListTopicsRequest.builder().build();
        var pages = client.listTopicsPaginator(request);
        var seen = map(pages, p -> p);

        assertEquals(2, seen.size());
        assertEquals(all, map(pages.topics(), Topic::topicArn));
        assertEquals(all.subList(2, 3), map(pages.resume(seen.get(0)).topics(), Topic::topicArn));
        assertEquals(List.of(), map(pages.resume(seen.get(1)).topics(), Topic::topicArn));

        var publisher = asyncClient.listTopicsPaginator(request);
        assertEquals(all, collect(publisher.topics(), Topic::topicArn));
        assertEquals(2, collect(publisher, p -> p).size());
        assertEquals(all.subList(2, 3), collect(publisher.resume(seen.get(0)).topics(), Topic::topicArn));
        assertEquals(List.of(), collect(publisher.resume(seen.get(1)).topics(), Topic::topicArn));
        assertEquals(List.of(), collect(publisher.resume(seen.get(1)), p -> p));
    }

    @Test
    void listSubscriptionsPagesResumesAndPublishes() throws Exception {
        List<String> all = List.of("s1 t1 sqs q1", "s2 t1 email a@b", "s3 t2 lambda f1", "s4 t3 https h1", "s5 t3 sqs q2");
        Function<Subscription, String> name = s -> s.subscriptionArn() + " " + s.topicArn() + " " + s.protocol() + " "
                + s.endpoint();
        ListSubscriptionsRequest request = ListSubscriptionsRequest.builder().build();
        var pages = client.listSubscriptionsPaginator(request);
        var seen = map(pages, p -> p);

        assertEquals(3, seen.size());
        assertEquals(all, map(pages.subscriptions(), name));
        assertEquals(all.subList(2, 5), map(pages.resume(seen.get(0)).subscriptions(), name));
        assertEquals(List.of(), map(pages.resume(seen.get(2)).subscriptions(), name));

        var publisher = asyncClient.listSubscriptionsPaginator(request);
        assertEquals(all, collect(publisher.subscriptions(), name));
        assertEquals(all.subList(2, 5), collect(publisher.resume(seen.get(0)).subscriptions(), name));
        assertEquals(List.of(), collect(publisher.resume(seen.get(2)).subscriptions(), name));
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
            private org.reactivestreams.Subscription subscription;

            @Override
            public void onSubscribe(org.reactivestreams.Subscription s) {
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
