/*
 * Declares the asynchronous RDS calls for parameter groups, their parameters and security groups.
 * Each describe method returns a future of a single response page. Each matching Paginator method
 * takes the same request but returns a publisher type from the paginators package. builder() is
 * the entry point and yields the default async builder.
 */
package software.amazon.awssdk.services.rds;

import java.util.concurrent.CompletableFuture;

import software.amazon.awssdk.services.rds.model.DescribeDBParameterGroupsRequest;
import software.amazon.awssdk.services.rds.model.DescribeDBParameterGroupsResponse;
import software.amazon.awssdk.services.rds.model.DescribeDBParametersRequest;
import software.amazon.awssdk.services.rds.model.DescribeDBParametersResponse;
import software.amazon.awssdk.services.rds.model.DescribeDBSecurityGroupsRequest;
import software.amazon.awssdk.services.rds.model.DescribeDBSecurityGroupsResponse;
import software.amazon.awssdk.services.rds.paginators.DescribeDBParameterGroupsPublisher;
import software.amazon.awssdk.services.rds.paginators.DescribeDBParametersPublisher;
import software.amazon.awssdk.services.rds.paginators.DescribeDBSecurityGroupsPublisher;

/**
 * Asynchronous RDS client; a failed call completes its future exceptionally with the exception
 * the synchronous client would throw.
 */
public interface RDSAsyncClient {
    /**
     * Returns a new builder on every call, so settings made on one builder never reach another.
     */
    static RDSAsyncClientBuilder builder() {
        return new DefaultRDSAsyncClientBuilder();
    }

    /**
     * To fetch the next page, copy the request with toBuilder() and set its marker to the previous
     * response's marker, which is null on the last page.
     */
    CompletableFuture<DescribeDBParameterGroupsResponse> describeDBParameterGroups(
            DescribeDBParameterGroupsRequest describeDBParameterGroupsRequest);

    DescribeDBParameterGroupsPublisher describeDBParameterGroupsPaginator(
            DescribeDBParameterGroupsRequest describeDBParameterGroupsRequest);

    CompletableFuture<DescribeDBParametersResponse> describeDBParameters(
            DescribeDBParametersRequest describeDBParametersRequest);

    DescribeDBParametersPublisher describeDBParametersPaginator(
            DescribeDBParametersRequest describeDBParametersRequest);

    CompletableFuture<DescribeDBSecurityGroupsResponse> describeDBSecurityGroups(
            DescribeDBSecurityGroupsRequest describeDBSecurityGroupsRequest);

    DescribeDBSecurityGroupsPublisher describeDBSecurityGroupsPaginator(
            DescribeDBSecurityGroupsRequest describeDBSecurityGroupsRequest);

    String serviceName();

    void close();
}
