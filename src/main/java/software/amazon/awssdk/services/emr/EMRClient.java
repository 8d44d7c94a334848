package software.amazon.awssdk.services.emr;

import software.amazon.awssdk.core.exception.SdkClientException;
import software.amazon.awssdk.core.exception.SdkServiceException;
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
import software.amazon.awssdk.services.emr.model.InternalServerErrorException;
import software.amazon.awssdk.services.emr.model.InternalServerException;
import software.amazon.awssdk.services.emr.model.InvalidRequestException;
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
    static EMRClientBuilder builder() {
        return new DefaultEMRClientBuilder();
    }

    AddInstanceFleetResponse addInstanceFleet(AddInstanceFleetRequest addInstanceFleetRequest)
            throws InternalServerException, InvalidRequestException, SdkServiceException, SdkClientException, EMRException;

    AddInstanceGroupsResponse addInstanceGroups(AddInstanceGroupsRequest addInstanceGroupsRequest)
            throws InternalServerErrorException, SdkServiceException, SdkClientException, EMRException;

    AddJobFlowStepsResponse addJobFlowSteps(AddJobFlowStepsRequest addJobFlowStepsRequest)
            throws InternalServerErrorException, SdkServiceException, SdkClientException, EMRException;

    AddTagsResponse addTags(AddTagsRequest addTagsRequest)
            throws InternalServerException, InvalidRequestException, SdkServiceException, SdkClientException, EMRException;

    CancelStepsResponse cancelSteps(CancelStepsRequest cancelStepsRequest)
            throws InternalServerErrorException, InvalidRequestException, SdkServiceException, SdkClientException, EMRException;

    CreateSecurityConfigurationResponse createSecurityConfiguration(
            CreateSecurityConfigurationRequest createSecurityConfigurationRequest)
            throws InternalServerException, InvalidRequestException, SdkServiceException, SdkClientException, EMRException;

    DeleteSecurityConfigurationResponse deleteSecurityConfiguration(
            DeleteSecurityConfigurationRequest deleteSecurityConfigurationRequest)
            throws InternalServerException, InvalidRequestException, SdkServiceException, SdkClientException, EMRException;

    DescribeClusterResponse describeCluster(DescribeClusterRequest describeClusterRequest)
            throws InternalServerException, InvalidRequestException, SdkServiceException, SdkClientException, EMRException;

    DescribeJobFlowsResponse describeJobFlows(DescribeJobFlowsRequest describeJobFlowsRequest)
            throws InternalServerErrorException, SdkServiceException, SdkClientException, EMRException;

    DescribeSecurityConfigurationResponse describeSecurityConfiguration(
            DescribeSecurityConfigurationRequest describeSecurityConfigurationRequest)
            throws InternalServerException, InvalidRequestException, SdkServiceException, SdkClientException, EMRException;

    DescribeStepResponse describeStep(DescribeStepRequest describeStepRequest)
            throws InternalServerException, InvalidRequestException, SdkServiceException, SdkClientException, EMRException;

    ListBootstrapActionsResponse listBootstrapActions(ListBootstrapActionsRequest listBootstrapActionsRequest)
            throws InternalServerException, InvalidRequestException, SdkServiceException, SdkClientException, EMRException;

    ListBootstrapActionsIterable listBootstrapActionsPaginator(ListBootstrapActionsRequest listBootstrapActionsRequest)
            throws InternalServerException, InvalidRequestException, SdkServiceException, SdkClientException, EMRException;

    ListClustersResponse listClusters(ListClustersRequest listClustersRequest)
            throws InternalServerException, InvalidRequestException, SdkServiceException, SdkClientException, EMRException;

    ListClustersIterable listClustersPaginator(ListClustersRequest listClustersRequest)
            throws InternalServerException, InvalidRequestException, SdkServiceException, SdkClientException, EMRException;

    ListInstanceFleetsResponse listInstanceFleets(ListInstanceFleetsRequest listInstanceFleetsRequest)
            throws InternalServerException, InvalidRequestException, SdkServiceException, SdkClientException, EMRException;

    ListInstanceFleetsIterable listInstanceFleetsPaginator(ListInstanceFleetsRequest listInstanceFleetsRequest)
            throws InternalServerException, InvalidRequestException, SdkServiceException, SdkClientException, EMRException;

    ListInstanceGroupsResponse listInstanceGroups(ListInstanceGroupsRequest listInstanceGroupsRequest)
            throws InternalServerException, InvalidRequestException, SdkServiceException, SdkClientException, EMRException;

    ListInstanceGroupsIterable listInstanceGroupsPaginator(ListInstanceGroupsRequest listInstanceGroupsRequest)
            throws InternalServerException, InvalidRequestException, SdkServiceException, SdkClientException, EMRException;

    ListInstancesResponse listInstances(ListInstancesRequest listInstancesRequest)
            throws InternalServerException, InvalidRequestException, SdkServiceException, SdkClientException, EMRException;

    ListInstancesIterable listInstancesPaginator(ListInstancesRequest listInstancesRequest)
            throws InternalServerException, InvalidRequestException, SdkServiceException, SdkClientException, EMRException;

    ListSecurityConfigurationsResponse listSecurityConfigurations(
            ListSecurityConfigurationsRequest listSecurityConfigurationsRequest)
            throws InternalServerException, InvalidRequestException, SdkServiceException, SdkClientException, EMRException;

    ListStepsResponse listSteps(ListStepsRequest listStepsRequest)
            throws InternalServerException, InvalidRequestException, SdkServiceException, SdkClientException, EMRException;

    ListStepsIterable listStepsPaginator(ListStepsRequest listStepsRequest)
            throws InternalServerException, InvalidRequestException, SdkServiceException, SdkClientException, EMRException;

    ModifyInstanceFleetResponse modifyInstanceFleet(ModifyInstanceFleetRequest modifyInstanceFleetRequest)
            throws InternalServerException, InvalidRequestException, SdkServiceException, SdkClientException, EMRException;

    ModifyInstanceGroupsResponse modifyInstanceGroups(ModifyInstanceGroupsRequest modifyInstanceGroupsRequest)
            throws InternalServerErrorException, SdkServiceException, SdkClientException, EMRException;

    PutAutoScalingPolicyResponse putAutoScalingPolicy(PutAutoScalingPolicyRequest putAutoScalingPolicyRequest)
            throws SdkServiceException, SdkClientException, EMRException;

    RemoveAutoScalingPolicyResponse removeAutoScalingPolicy(RemoveAutoScalingPolicyRequest removeAutoScalingPolicyRequest)
            throws SdkServiceException, SdkClientException, EMRException;

    RemoveTagsResponse removeTags(RemoveTagsRequest removeTagsRequest)
            throws InternalServerException, InvalidRequestException, SdkServiceException, SdkClientException, EMRException;

    RunJobFlowResponse runJobFlow(RunJobFlowRequest runJobFlowRequest)
            throws InternalServerErrorException, SdkServiceException, SdkClientException, EMRException;

    SetTerminationProtectionResponse setTerminationProtection(SetTerminationProtectionRequest setTerminationProtectionRequest)
            throws InternalServerErrorException, SdkServiceException, SdkClientException, EMRException;

    SetVisibleToAllUsersResponse setVisibleToAllUsers(SetVisibleToAllUsersRequest setVisibleToAllUsersRequest)
            throws InternalServerErrorException, SdkServiceException, SdkClientException, EMRException;

    TerminateJobFlowsResponse terminateJobFlows(TerminateJobFlowsRequest terminateJobFlowsRequest)
            throws InternalServerErrorException, SdkServiceException, SdkClientException, EMRException;

    String serviceName();

    void close();
}
