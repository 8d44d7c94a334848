/*
 * Declares the synchronous RDS calls for parameter groups, their parameters and security groups.
 * Each describe method returns one response page, and each Paginator method takes the same request
 * but returns an iterable type from the paginators package. builder() hands out
 * DefaultRDSClientBuilder, whose buildClient creates DefaultRDSClient.
 */
package software.amazon.awssdk.services.rds;

import software.amazon.awssdk.services.rds.model.DescribeDBParameterGroupsRequest;
import software.amazon.awssdk.services.rds.model.DescribeDBParameterGroupsResponse;
import software.amazon.awssdk.services.rds.model.DescribeDBParametersRequest;
import software.amazon.awssdk.services.rds.model.DescribeDBParametersResponse;
import software.amazon.awssdk.services.rds.model.DescribeDBSecurityGroupsRequest;
import software.amazon.awssdk.services.rds.model.DescribeDBSecurityGroupsResponse;
import software.amazon.awssdk.services.rds.paginators.DescribeDBParameterGroupsIterable;
import software.amazon.awssdk.services.rds.paginators.DescribeDBParametersIterable;
import software.amazon.awssdk.services.rds.paginators.DescribeDBSecurityGroupsIterable;

/**
 * Synchronous RDS client; errors surface as RDSException.
 */
public interface RDSClient {
    /**
     * A fresh builder each call, so two clients built from separate builders share no builder
     * state.
     */
    static RDSClientBuilder builder() {
        return new DefaultRDSClientBuilder();
    }

    DescribeDBParameterGroupsResponse describeDBParameterGroups(
            DescribeDBParameterGroupsRequest describeDBParameterGroupsRequest);

    DescribeDBParameterGroupsIterable describeDBParameterGroupsPaginator(
            DescribeDBParameterGroupsRequest describeDBParameterGroupsRequest);

    /**
     * The request names the group through dbParameterGroupName, while marker and maxRecords page
     * through that group's parameters.
     */
    DescribeDBParametersResponse describeDBParameters(DescribeDBParametersRequest describeDBParametersRequest);

    DescribeDBParametersIterable describeDBParametersPaginator(DescribeDBParametersRequest describeDBParametersRequest);

    DescribeDBSecurityGroupsResponse describeDBSecurityGroups(
            DescribeDBSecurityGroupsRequest describeDBSecurityGroupsRequest);

    DescribeDBSecurityGroupsIterable describeDBSecurityGroupsPaginator(
            DescribeDBSecurityGroupsRequest describeDBSecurityGroupsRequest);

    String serviceName();

    void close();
}
