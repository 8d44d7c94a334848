/*
 * Runs the list-topics and list-subscriptions paginators of the sync and async SNS clients against
 * a StandIn seeded with three topics and three subscriptions. At two items a page, each list spans
 * two pages. assertPages and assertPublished check the items in order, then check what comes after
 * resuming from the first page and from the last page.
 */
package software.amazon.awssdk.services.sns;

import static standin.StandInFixture.*;

import org.junit.jupiter.api.Test;

import software.amazon.awssdk.services.sns.model.*;
import software.amazon.awssdk.services.sns.paginators.*;
import standin.StandIn;

/** Each paginator pair through the built clients against the stand-in, two items a page. */
class SnsPaginatorsTest {
    @Test
    void paginatorsPageAndResume() throws Exception {
        // Only s1 has a topic, protocol and endpoint; s2 and s3 give null for all three.
        try (StandIn standIn = startStandIn("{'sns':{'topics':['t1','t2','t3'],'subscriptions':[{'subscriptionArn':'s1',"
                + "'topicArn':'t1','protocol':'sqs','endpoint':'q1'},{'subscriptionArn':'s2'},{'subscriptionArn':'s3'}]}}")) {
            SNSClient client = SNSClient.builder().endpointOverride(standIn.endpoint()).build();
            SNSAsyncClient async = SNSAsyncClient.builder().endpointOverride(standIn.endpoint()).build();
            ListTopicsRequest topics = ListTopicsRequest.builder().build();
            ListSubscriptionsRequest subscriptions = ListSubscriptionsRequest.builder().build();
            // Three items at two a page: two pages, and t3 alone after resuming from the first
            // page.
            assertPages(client.listTopicsPaginator(topics), ListTopicsIterable::topics, ListTopicsIterable::resume,
                    Topic::topicArn, "t1", "t2", "t3");
            assertPages(client.listSubscriptionsPaginator(subscriptions), ListSubscriptionsIterable::subscriptions,
                    ListSubscriptionsIterable::resume, s -> s.subscriptionArn() + " " + s.topicArn() + " " + s.protocol()
                            + " " + s.endpoint(), "s1 t1 sqs q1", "s2 null null null", "s3 null null null");
            assertPublished(async.listTopicsPaginator(topics), ListTopicsPublisher::topics, ListTopicsPublisher::resume,
                    Topic::topicArn, "t1", "t2", "t3");
            assertPublished(async.listSubscriptionsPaginator(subscriptions), ListSubscriptionsPublisher::subscriptions,
                    ListSubscriptionsPublisher::resume, Subscription::subscriptionArn, "s1", "s2", "s3");
            // The clients close before try-with-resources stops the StandIn.
            client.close();
            async.close();
        }
    }
}
