/*
 * Declares every synchronous EMR operation as one method that takes a request model and returns
 * its response model, plus the builder() entry point and close(). Six list operations come in two
 * forms: a single-call method that returns one response, and a Paginator method that returns an
 * iterable which sends follow-up page requests while the caller iterates. Callers obtain a client
 * through builder(), issue calls on it, and call close() when finished, the same shape the IAM
 * listing program uses for its own client.
 */
package software.amazon.awssdk.services.emr;

import software.amazon.awssdk.services.emr.model.AddInstanceFleetRequest;
import software.amazon.awssdk.services.emr.model.AddInstanceFleetResponse;
import software.amazon.awssdk.services.emr.model.AddInstanceGroupsRequest;
import software.amazon.awssdk.services.emr.model.AddInstanceGroupsResponse;
import software.amazon.awssdk.services.emr.model.AddJobFlowStepsRequest;
import software.amazon.awssdk.services.emr.model.AddJobFlowStepsResponse;
import software.amazon.awssdk.services.emr.model.AddTagsRequest;
import software.amazon.awssdk.services.emr.model.AddTagsResponse;
import software.amazon.awssdk.services.emr.model.CancelStepsRequest;
import software.amazon.awssdk.services.emr.model.CancelStepsResponse;
import software.amazon.awssdk.services.emr.model.CreateSecurityConfigurationRequest;
import software.amazon.awssdk.services.emr.model.CreateSecurityConfigurationResponse;
import software.amazon.awssdk.services.emr.model.DeleteSecurityConfigurationRequest;
import software.amazon.awssdk.services.emr.model.DeleteSecurityConfigurationResponse;
import software.amazon.awssdk.services.emr.model.DescribeClusterRequest;
import software.amazon.awssdk.services.emr.model.DescribeClusterResponse;
import software.amazon.awssdk.services.emr.model.DescribeJobFlowsRequest;
import software.amazon.awssdk.services.emr.model.DescribeJobFlowsResponse;
import software.amazon.awssdk.services.emr.model.DescribeSecurityConfigurationRequest;
import software.amazon.awssdk.services.emr.model.DescribeSecurityConfigurationResponse;
import software.amazon.awssdk.services.emr.model.DescribeStepRequest;
import software.amazon.awssdk.services.emr.model.DescribeStepResponse;
import software.amazon.awssdk.services.emr.model.EMRException;
import software.amazon.awssdk.services.emr.model.ListBootstrapActionsRequest;
import software.amazon.awssdk.services.emr.model.ListBootstrapActionsResponse;
import software.amazon.awssdk.services.emr.model.ListClustersRequest;
import software.amazon.awssdk.services.emr.model.ListClustersResponse;
import software.amazon.awssdk.services.emr.model.ListInstanceFleetsRequest;
import software.amazon.awssdk.services.emr.model.ListInstanceFleetsResponse;
import software.amazon.awssdk.services.emr.model.ListInstanceGroupsRequest;
import software.amazon.awssdk.services.emr.model.ListInstanceGroupsResponse;
import software.amazon.awssdk.services.emr.model.ListInstancesRequest;
import software.amazon.awssdk.services.emr.model.ListInstancesResponse;
import software.amazon.awssdk.services.emr.model.ListSecurityConfigurationsRequest;
import software.amazon.awssdk.services.emr.model.ListSecurityConfigurationsResponse;
import software.amazon.awssdk.services.emr.model.ListStepsRequest;
import software.amazon.awssdk.services.emr.model.ListStepsResponse;
import software.amazon.awssdk.services.emr.model.ModifyInstanceFleetRequest;
import software.amazon.awssdk.services.emr.model.ModifyInstanceFleetResponse;
import software.amazon.awssdk.services.emr.model.ModifyInstanceGroupsRequest;
import software.amazon.awssdk.services.emr.model.ModifyInstanceGroupsResponse;
import software.amazon.awssdk.services.emr.model.PutAutoScalingPolicyRequest;
import software.amazon.awssdk.services.emr.model.PutAutoScalingPolicyResponse;
import software.amazon.awssdk.services.emr.model.RemoveAutoScalingPolicyRequest;
import software.amazon.awssdk.services.emr.model.RemoveAutoScalingPolicyResponse;
import software.amazon.awssdk.services.emr.model.RemoveTagsRequest;
import software.amazon.awssdk.services.emr.model.RemoveTagsResponse;
import software.amazon.awssdk.services.emr.model.RunJobFlowRequest;
import software.amazon.awssdk.services.emr.model.RunJobFlowResponse;
import software.amazon.awssdk.services.emr.model.SetTerminationProtectionRequest;
import software.amazon.awssdk.services.emr.model.SetTerminationProtectionResponse;
import software.amazon.awssdk.services.emr.model.SetVisibleToAllUsersRequest;
import software.amazon.awssdk.services.emr.model.SetVisibleToAllUsersResponse;
import software.amazon.awssdk.services.emr.model.TerminateJobFlowsRequest;
import software.amazon.awssdk.services.emr.model.TerminateJobFlowsResponse;
import software.amazon.awssdk.services.emr.paginators.ListBootstrapActionsIterable;
import software.amazon.awssdk.services.emr.paginators.ListClustersIterable;
import software.amazon.awssdk.services.emr.paginators.ListInstanceFleetsIterable;
import software.amazon.awssdk.services.emr.paginators.ListInstanceGroupsIterable;
import software.amazon.awssdk.services.emr.paginators.ListInstancesIterable;
import software.amazon.awssdk.services.emr.paginators.ListStepsIterable;

/**
 * Synchronous EMR client; errors surface as EMRException or one of its modeled subclasses.
 */
public interface EMRClient {
    /**
     * Each call returns a new DefaultEMRClientBuilder, so separate callers never share builder
     * state.
     */
    static EMRClientBuilder builder() {
        return new DefaultEMRClientBuilder();
    }

    /**
     * Build the request as
     * AddInstanceFleetRequest.builder().clusterId(id).instanceFleet(config).build(); the builder
     * checks neither field, so a missing value is sent as null. The response exposes clusterId()
     * and instanceFleetId().
     */
    AddInstanceFleetResponse addInstanceFleet(AddInstanceFleetRequest addInstanceFleetRequest);

    /**
     * The request pairs a jobFlowId with a List of InstanceGroupConfig, and the response returns a
     * jobFlowId with instanceGroupIds as a List of String; both models keep the list reference
     * they were given.
     */
    AddInstanceGroupsResponse addInstanceGroups(AddInstanceGroupsRequest addInstanceGroupsRequest);

    /**
     * Like every method here, this blocks the calling thread until its response model is returned
     * or an exception is thrown.
     */
    AddJobFlowStepsResponse addJobFlowSteps(AddJobFlowStepsRequest addJobFlowStepsRequest);

    AddTagsResponse addTags(AddTagsRequest addTagsRequest);

    CancelStepsResponse cancelSteps(CancelStepsRequest cancelStepsRequest);

    CreateSecurityConfigurationResponse createSecurityConfiguration(
            CreateSecurityConfigurationRequest createSecurityConfigurationRequest);

    DeleteSecurityConfigurationResponse deleteSecurityConfiguration(
            DeleteSecurityConfigurationRequest deleteSecurityConfigurationRequest);

    /**
     * describeCluster, describeJobFlows, describeSecurityConfiguration and describeStep each
     * return a single response and have no Paginator form in this interface.
     */
    DescribeClusterResponse describeCluster(DescribeClusterRequest describeClusterRequest);

    DescribeJobFlowsResponse describeJobFlows(DescribeJobFlowsRequest describeJobFlowsRequest);

    DescribeSecurityConfigurationResponse describeSecurityConfiguration(
            DescribeSecurityConfigurationRequest describeSecurityConfigurationRequest);

    DescribeStepResponse describeStep(DescribeStepRequest describeStepRequest);

    ListBootstrapActionsResponse listBootstrapActions(ListBootstrapActionsRequest listBootstrapActionsRequest);

    /**
     * Returns an iterable instead of a response; following the SDK's paginator pattern, each step
     * of iteration sends another listBootstrapActions request carrying the previous page's
     * pagination token, so network calls happen while the loop runs, not when this method returns.
     */
    ListBootstrapActionsIterable listBootstrapActionsPaginator(ListBootstrapActionsRequest listBootstrapActionsRequest);

    ListClustersResponse listClusters(ListClustersRequest listClustersRequest);

    /**
     * The plain listClusters above returns one response and leaves any further pages to the
     * caller; this form walks all of them as it is iterated, as the IAM program does with
     * listUsersPaginator.
     */
    ListClustersIterable listClustersPaginator(ListClustersRequest listClustersRequest);

    ListInstanceFleetsResponse listInstanceFleets(ListInstanceFleetsRequest listInstanceFleetsRequest);

    /**
     * Same two-form pattern as listClusters: one page from listInstanceFleets, or every page
     * through this iterable.
     */
    ListInstanceFleetsIterable listInstanceFleetsPaginator(ListInstanceFleetsRequest listInstanceFleetsRequest);

    ListInstanceGroupsResponse listInstanceGroups(ListInstanceGroupsRequest listInstanceGroupsRequest);

    /**
     * Pages through listInstanceGroups results lazily; the request passed here is the starting
     * point for every page fetched.
     */
    ListInstanceGroupsIterable listInstanceGroupsPaginator(ListInstanceGroupsRequest listInstanceGroupsRequest);

    ListInstancesResponse listInstances(ListInstancesRequest listInstancesRequest);

    /**
     * Iterating this issues listInstances calls page by page; stopping the loop early means later
     * pages are never requested.
     */
    ListInstancesIterable listInstancesPaginator(ListInstancesRequest listInstancesRequest);

    /**
     * This list operation has no Paginator counterpart in the interface, so callers needing every
     * page must loop over the responses themselves.
     */
    ListSecurityConfigurationsResponse listSecurityConfigurations(
            ListSecurityConfigurationsRequest listSecurityConfigurationsRequest);

    ListStepsResponse listSteps(ListStepsRequest listStepsRequest);

    /**
     * Lazy iterable over listSteps pages, built on the same pattern as the other Paginator
     * methods.
     */
    ListStepsIterable listStepsPaginator(ListStepsRequest listStepsRequest);

    ModifyInstanceFleetResponse modifyInstanceFleet(ModifyInstanceFleetRequest modifyInstanceFleetRequest);

    ModifyInstanceGroupsResponse modifyInstanceGroups(ModifyInstanceGroupsRequest modifyInstanceGroupsRequest);

    PutAutoScalingPolicyResponse putAutoScalingPolicy(PutAutoScalingPolicyRequest putAutoScalingPolicyRequest);

    RemoveAutoScalingPolicyResponse removeAutoScalingPolicy(RemoveAutoScalingPolicyRequest removeAutoScalingPolicyRequest);

    RemoveTagsResponse removeTags(RemoveTagsRequest removeTagsRequest);

    /**
     * runJobFlow and terminateJobFlows keep the job flow naming also used by describeJobFlows and
     * by the jobFlowId fields in AddInstanceGroupsRequest and AddInstanceGroupsResponse.
     */
    RunJobFlowResponse runJobFlow(RunJobFlowRequest runJobFlowRequest);

    SetTerminationProtectionResponse setTerminationProtection(SetTerminationProtectionRequest setTerminationProtectionRequest);

    SetVisibleToAllUsersResponse setVisibleToAllUsers(SetVisibleToAllUsersRequest setVisibleToAllUsersRequest);

    TerminateJobFlowsResponse terminateJobFlows(TerminateJobFlowsRequest terminateJobFlowsRequest);

    String serviceName();

    /**
     * EMRClient does not extend AutoCloseable in this declaration, so try-with-resources won't
     * accept it; call close() in a finally block, as the IAM program does, and make no calls
     * afterwards.
     */
    void close();
}
