/*
 * Runs the three Redshift paginators, synchronous and asynchronous, through built clients pointed
 * at one StandIn. The StandIn is seeded with three clusters, three default parameters under one
 * family and three event subscriptions, so every listing needs a second page. The StandIn and both
 * clients are static, created once before all tests and closed after them, and shared by both
 * tests. The second test checks that a family absent from the seed data surfaces as a
 * RedshiftException with its error code, both thrown and published.
 */
package software.amazon.awssdk.services.redshift;

import static org.junit.jupiter.api.Assertions.*;
import static standin.StandInFixture.*;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import software.amazon.awssdk.services.redshift.model.*;
import software.amazon.awssdk.services.redshift.paginators.*;
import standin.StandIn;

/** Each paginator pair through the built clients against the stand-in, two items a page. */
class RedshiftPaginatorsTest {
    private static StandIn standIn;
    private static RedshiftClient client;
    private static RedshiftAsyncClient async;

    @BeforeAll
    static void start() throws Exception {
        // Only the first entry of each list carries its optional field (status, value or
        // subscription status), so later items print null, for example p2=null.
        standIn = startStandIn("{'redshift':{'clusters':[{'clusterIdentifier':'c1','clusterStatus':'available'},"
                + "{'clusterIdentifier':'c2'},{'clusterIdentifier':'c3'}],'defaultClusterParameters':{'redshift-1.0':"
                + "[{'parameterName':'datestyle','parameterValue':'ISO'},{'parameterName':'p2'},{'parameterName':'p3'}]},"
                + "'eventSubscriptions':[{'custSubscriptionId':'s1','status':'active'},{'custSubscriptionId':'s2'},"
                + "{'custSubscriptionId':'s3'}]}}");
        // Both clients point at the same endpoint, so the synchronous and asynchronous runs read
        // identical data.
        client = RedshiftClient.builder().endpointOverride(standIn.endpoint()).build();
        async = RedshiftAsyncClient.builder().endpointOverride(standIn.endpoint()).build();
    }

    @AfterAll
    static void stop() {
        // The clients are closed before the StandIn they point at.
        client.close();
        async.close();
        standIn.close();
    }

    @Test
    void paginatorsPageAndResume() {
        DescribeClustersRequest clusters = DescribeClustersRequest.builder().build();
        // The family must match the key the default parameters were seeded under, or the request
        // falls into the not-found case tested below.
        DescribeDefaultClusterParametersRequest parameters = DescribeDefaultClusterParametersRequest.builder()
                .parameterGroupFamily("redshift-1.0").build();
        DescribeEventSubscriptionsRequest subscriptions = DescribeEventSubscriptionsRequest.builder().build();
        // Each item maps to its identifier plus an optional field. Three items at two a page force
        // the paginator onto a second page, and the order must match the seed data.
        assertPages(client.describeClustersPaginator(clusters), DescribeClustersIterable::clusters,
                DescribeClustersIterable::resume, c -> c.clusterIdentifier() + " " + c.clusterStatus(),
                "c1 available", "c2 null", "c3 null");
        assertPages(client.describeDefaultClusterParametersPaginator(parameters), DescribeDefaultClusterParametersIterable::parameters,
                DescribeDefaultClusterParametersIterable::resume, p -> p.parameterName() + "=" + p.parameterValue(),
                "datestyle=ISO", "p2=null", "p3=null");
        // Subscriptions are reached through eventSubscriptionsList, the item view this paginator
        // exposes.
        assertPages(client.describeEventSubscriptionsPaginator(subscriptions),
                DescribeEventSubscriptionsIterable::eventSubscriptionsList, DescribeEventSubscriptionsIterable::resume,
                s -> s.custSubscriptionId() + " " + s.status(), "s1 active", "s2 null", "s3 null");
        // The asynchronous runs compare only identifiers or names, in the same order as the
        // synchronous ones.
        assertPublished(async.describeClustersPaginator(clusters), DescribeClustersPublisher::clusters,
                DescribeClustersPublisher::resume, Cluster::clusterIdentifier, "c1", "c2", "c3");
        assertPublished(async.describeDefaultClusterParametersPaginator(parameters),
                DescribeDefaultClusterParametersPublisher::parameters, DescribeDefaultClusterParametersPublisher::resume,
                Parameter::parameterName, "datestyle", "p2", "p3");
        assertPublished(async.describeEventSubscriptionsPaginator(subscriptions),
                DescribeEventSubscriptionsPublisher::eventSubscriptionsList, DescribeEventSubscriptionsPublisher::resume,
                EventSubscription::custSubscriptionId, "s1", "s2", "s3");
    }

    @Test
    void unknownParameterGroupFamilyIsNotFound() {
        // This family appears nowhere in the seed data.
        DescribeDefaultClusterParametersRequest request = DescribeDefaultClusterParametersRequest.builder()
                .parameterGroupFamily("redshift-9.9").build();
        // The chain through hasNext sits inside the lambda, so the failure is caught whether it
        // surfaces when the paginator is created or when the first page is fetched.
        RedshiftException e = assertThrows(RedshiftException.class,
                () -> client.describeDefaultClusterParametersPaginator(request).parameters().iterator().hasNext());
        assertEquals("ClusterParameterGroupNotFound 404", e.errorCode() + " " + e.statusCode());
        // collect drains the published items until the error arrives; only the error code is
        // compared on this path.
        e = assertThrows(RedshiftException.class, () -> collect(async.describeDefaultClusterParametersPaginator(request).parameters()));
        assertEquals("ClusterParameterGroupNotFound", e.errorCode());
    }
}
