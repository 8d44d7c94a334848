/*
 * Runs the three RDS paginators, synchronous and asynchronous, through built clients pointed at
 * one StandIn. The StandIn is seeded with three parameter groups, three parameters in g1 and three
 * security groups, so every listing spans more than one page. The StandIn and both clients are
 * static and shared by the tests; they are created once before all tests and closed after all of
 * them. A second test checks that an unknown group name becomes an RDSException carrying its error
 * code on both paths.
 */
package software.amazon.awssdk.services.rds;

import static org.junit.jupiter.api.Assertions.*;
import static standin.StandInFixture.*;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import software.amazon.awssdk.services.rds.model.*;
import software.amazon.awssdk.services.rds.paginators.*;
import standin.StandIn;

/** Each paginator pair through the built clients against the stand-in, two items a page. */
class RdsPaginatorsTest {
    private static StandIn standIn;
    private static RDSClient client;
    private static RDSAsyncClient async;

    @BeforeAll
    static void start() throws Exception {
        // Only g1 has a family and parameters, only p1 has a value, and only s1 has a description,
        // so the expected strings show null for the rest, for example p2=null.
        standIn = startStandIn("{'rds':{'dbParameterGroups':[{'dbParameterGroupName':'g1','dbParameterGroupFamily':'mysql8.0',"
                + "'parameters':[{'parameterName':'p1','parameterValue':'1'},{'parameterName':'p2'},{'parameterName':'p3'}]},"
                + "{'dbParameterGroupName':'g2'},{'dbParameterGroupName':'g3'}],"
                + "'dbSecurityGroups':[{'dbSecurityGroupName':'s1','dbSecurityGroupDescription':'web'},"
                + "{'dbSecurityGroupName':'s2'},{'dbSecurityGroupName':'s3'}]}}");
        client = RDSClient.builder().endpointOverride(standIn.endpoint()).build();
        async = RDSAsyncClient.builder().endpointOverride(standIn.endpoint()).build();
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
        DescribeDBParameterGroupsRequest groups = DescribeDBParameterGroupsRequest.builder().build();
        // The request names g1, the only group seeded with parameters.
        DescribeDBParametersRequest parameters = DescribeDBParametersRequest.builder().dbParameterGroupName("g1").build();
        DescribeDBSecurityGroupsRequest security = DescribeDBSecurityGroupsRequest.builder().build();
        // The synchronous checks map each item to two fields so that optional members are covered.
        // Three items at two a page force the paginator onto a second page.
        assertPages(client.describeDBParameterGroupsPaginator(groups), DescribeDBParameterGroupsIterable::dbParameterGroups,
                DescribeDBParameterGroupsIterable::resume, g -> g.dbParameterGroupName() + " " + g.dbParameterGroupFamily(),
                "g1 mysql8.0", "g2 null", "g3 null");
        assertPages(client.describeDBParametersPaginator(parameters), DescribeDBParametersIterable::parameters,
                DescribeDBParametersIterable::resume, p -> p.parameterName() + "=" + p.parameterValue(), "p1=1", "p2=null", "p3=null");
        assertPages(client.describeDBSecurityGroupsPaginator(security), DescribeDBSecurityGroupsIterable::dbSecurityGroups,
                DescribeDBSecurityGroupsIterable::resume, g -> g.dbSecurityGroupName() + " " + g.dbSecurityGroupDescription(),
                "s1 web", "s2 null", "s3 null");
        // The asynchronous checks compare only the names, in the same order as the synchronous
        // ones.
        assertPublished(async.describeDBParameterGroupsPaginator(groups), DescribeDBParameterGroupsPublisher::dbParameterGroups,
                DescribeDBParameterGroupsPublisher::resume, DBParameterGroup::dbParameterGroupName, "g1", "g2", "g3");
        assertPublished(async.describeDBParametersPaginator(parameters), DescribeDBParametersPublisher::parameters,
                DescribeDBParametersPublisher::resume, Parameter::parameterName, "p1", "p2", "p3");
        assertPublished(async.describeDBSecurityGroupsPaginator(security), DescribeDBSecurityGroupsPublisher::dbSecurityGroups,
                DescribeDBSecurityGroupsPublisher::resume, DBSecurityGroup::dbSecurityGroupName, "s1", "s2", "s3");
    }

    @Test
    void unknownParameterGroupIsNotFound() {
        DescribeDBParametersRequest request = DescribeDBParametersRequest.builder().dbParameterGroupName("g9").build();
        // The whole chain through hasNext sits inside the lambda, so the failure is caught whether
        // it surfaces when the paginator is created or when the first page is fetched.
        RDSException e = assertThrows(RDSException.class,
                () -> client.describeDBParametersPaginator(request).parameters().iterator().hasNext());
        // g9 was never seeded, so the listing fails with the not-found code and a 404 status.
        assertEquals("DBParameterGroupNotFound 404", e.errorCode() + " " + e.statusCode());
        // collect drains the published items until the error arrives, and only the error code is
        // compared here.
        e = assertThrows(RDSException.class, () -> collect(async.describeDBParametersPaginator(request).parameters()));
        assertEquals("DBParameterGroupNotFound", e.errorCode());
    }
}
