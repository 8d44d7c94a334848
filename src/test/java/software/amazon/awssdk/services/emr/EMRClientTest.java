/*
 * Drives the synchronous EMR client end to end: each test starts a StandIn with empty state,
 * points a new EMRClient at its endpoint, and works on clusters, steps, instance groups, fleets,
 * tags, scaling policies and security configurations through the real request builders. The
 * private helpers at the bottom wrap the common requests, so each test reads as a few calls
 * followed by checks on what the responses and later describe or list calls return.
 */
package software.amazon.awssdk.services.emr;

import static org.junit.jupiter.api.Assertions.*;
import static standin.StandInFixture.*;

import java.time.Duration;
import java.time.Instant;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import software.amazon.awssdk.services.emr.model.*;
import software.amazon.awssdk.services.emr.paginators.*;
import standin.StandIn;

/** Every EMR operation through EMRClient.builder() against the in-process stand-in, two items a page. */
class EMRClientTest {
    /**
     * Replaced before each test, so no cluster, step or configuration from one test is visible in
     * another.
     */
    private StandIn standIn;
    /**
     * Built for each test against the current StandIn's endpoint and closed after it.
     */
    private EMRClient emr;

    @BeforeEach
    void start() throws Exception {
        // The empty JSON object seeds nothing, unlike the IAM test's seed, so each test creates
        // the clusters and configurations it checks.
        standIn = startStandIn("{}");
        emr = EMRClient.builder().endpointOverride(standIn.endpoint()).build();
    }

    @AfterEach
    void stop() {
        // The client is closed before the StandIn it talks to.
        emr.close();
        standIn.close();
    }

    @Test
    void clusterLifecycleAndErrors() {
        // Both clusters stay up with no steps; d is terminated so that the two show different
        // states.
        String a = run("a", 1, null, null);
        String d = run("d", 1, null, null);
        terminate(d);
        Cluster cluster = describe(a);
        // A new cluster must report WAITING, no termination protection and visibility to all
        // users.
        assertEquals(List.of(a, "a", "emr-5.10.0", "WAITING", false, true), List.of(cluster.id(), cluster.name(),
                cluster.releaseLabel(), cluster.status().state(), cluster.terminationProtected(), cluster.visibleToAllUsers()));
        // describeJobFlows must return the flows in the order of the requested ids, one still
        // WAITING and one TERMINATED.
        assertEquals(List.of(a + " a WAITING", d + " d TERMINATED"), map(emr.describeJobFlows(DescribeJobFlowsRequest.builder()
                .jobFlowIds(List.of(a, d)).build()).jobFlows(), f -> f.jobFlowId() + " " + f.name() + " " + f.executionStatusDetail().state()));

        emr.setTerminationProtection(SetTerminationProtectionRequest.builder().jobFlowIds(List.of(a)).terminationProtected(true).build());
        emr.setVisibleToAllUsers(SetVisibleToAllUsersRequest.builder().jobFlowIds(List.of(a)).visibleToAllUsers(false).build());
        // An unmapped code gives the base exception.
        EMRException refused = assertThrows(EMRException.class, () -> terminate(a));
        // The exact class is checked because InvalidRequestException is also an EMRException and
        // would pass assertThrows.
        assertEquals(EMRException.class, refused.getClass());
        assertEquals("ValidationException 400", refused.errorCode() + " " + refused.statusCode());
        cluster = describe(a);
        assertEquals(List.of("WAITING", true, false), List.of(cluster.status().state(), cluster.terminationProtected(),
                cluster.visibleToAllUsers()));
        // An unknown cluster id must map to the InvalidRequestException subclass, and its code and
        // status are checked too.
        InvalidRequestException missing = assertThrows(InvalidRequestException.class, () -> describe("j-MISSING"));
        assertEquals("InvalidRequestException 400", missing.errorCode() + " " + missing.statusCode());

        emr.addTags(AddTagsRequest.builder().resourceId(a).tags(List.of(Tag.builder().key("team").value("data").build(),
                Tag.builder().key("env").value("test").build())).build());
        // Removing by key drops only team, which leaves env=test as the only tag.
        emr.removeTags(RemoveTagsRequest.builder().resourceId(a).tagKeys(List.of("team")).build());
        assertEquals(List.of("env=test"), map(describe(a).tags(), t -> t.key() + "=" + t.value()));
    }

    @Test
    void paginatorsWalkEveryPageAndResume() {
        // pages gets three instances, three steps and three bootstrap actions, so each of these
        // lists needs more than one page.
        String id = run("pages", 3, List.of(step("s1"), step("s2"), step("s3")), List.of(action("b1"), action("b2"), action("b3")));
        run("other", 1, null, null);
        // gone is terminated, so the WAITING filter below must skip it and still return other and
        // third on either side of it.
        terminate(run("gone", 1, null, null));
        run("third", 1, null, null);
        AddInstanceGroupsResponse added = addGroup(id);
        assertEquals(id, added.jobFlowId());
        String task = added.instanceGroupIds().get(0);
        List.of("MASTER", "CORE", "TASK").forEach(type -> addFleet(id, type));
        // groups holds the group ids in listed order: Master, Core, then the added Task group.
        List<String> groups = map(groups(id), InstanceGroup::id);

        assertPages(emr.listClustersPaginator(ListClustersRequest.builder().clusterStates(List.of("WAITING")).build()),
                ListClustersIterable::clusters, ListClustersIterable::resume, s -> s.name() + " " + s.status().state(),
                "pages WAITING", "other WAITING", "third WAITING");
        assertPages(emr.listStepsPaginator(ListStepsRequest.builder().clusterId(id).build()),
                ListStepsIterable::steps, ListStepsIterable::resume, StepSummary::name, "s1", "s2", "s3");
        assertPages(emr.listBootstrapActionsPaginator(ListBootstrapActionsRequest.builder().clusterId(id).build()),
                ListBootstrapActionsIterable::bootstrapActions, ListBootstrapActionsIterable::resume,
                c -> c.name() + " " + c.scriptPath() + " " + c.args(), "b1 s3://b1 [b1]", "b2 s3://b2 [b2]", "b3 s3://b3 [b3]");
        // An instanceCount of 3 must split into one master and two core instances, and the added
        // Task group has one.
        assertPages(emr.listInstanceGroupsPaginator(ListInstanceGroupsRequest.builder().clusterId(id).build()),
                ListInstanceGroupsIterable::instanceGroups, ListInstanceGroupsIterable::resume,
                g -> g.name() + " " + g.instanceGroupType() + " " + g.instanceType() + " " + g.requestedInstanceCount(),
                "Master MASTER m4.large 1", "Core CORE m4.large 2", "Task TASK m4.large 1");
        // Each fleet is named after its type and targets 2 on-demand units, as addFleet sets.
        assertPages(emr.listInstanceFleetsPaginator(ListInstanceFleetsRequest.builder().clusterId(id).build()),
                ListInstanceFleetsIterable::instanceFleets, ListInstanceFleetsIterable::resume,
                f -> f.name() + " " + f.instanceFleetType() + " " + f.targetOnDemandCapacity(), "MASTER MASTER 2", "CORE CORE 2", "TASK TASK 2");
        // Four instances follow from the groups: the master, the core group twice and the task
        // group once.
        assertPages(emr.listInstancesPaginator(ListInstancesRequest.builder().clusterId(id).build()),
                ListInstancesIterable::instances, ListInstancesIterable::resume, i -> i.instanceGroupId(),
                groups.get(0), groups.get(1), groups.get(1), task);
    }

    @Test
    void stepsGroupsFleetsAndScaling() {
        // changes starts with one step; two more are added, and their ids come back in the order
        // they were sent.
        String id = run("changes", 3, List.of(step("first")), null);
        List<String> stepIds = emr.addJobFlowSteps(AddJobFlowStepsRequest.builder().jobFlowId(id)
                .steps(List.of(step("second"), step("third"))).build()).stepIds();
        Step second = emr.describeStep(DescribeStepRequest.builder().clusterId(id).stepId(stepIds.get(0)).build()).step();
        // The second step must be PENDING and keep the CONTINUE action that the step helper sets.
        assertEquals(List.of(stepIds.get(0), "second", "CONTINUE", "PENDING"),
                List.of(second.id(), second.name(), second.actionOnFailure(), second.status().state()));
        assertEquals(List.of(stepIds.get(1) + " SUBMITTED"), map(emr.cancelSteps(CancelStepsRequest.builder().clusterId(id)
                .stepIds(List.of(stepIds.get(1))).build()).cancelStepsInfoList(), i -> i.stepId() + " " + i.status()));
        // Cancelling the same step a second time must report FAILED with a reason, not SUBMITTED.
        CancelStepsInfo again = emr.cancelSteps(CancelStepsRequest.builder().clusterId(id).stepIds(List.of(stepIds.get(1)))
                .build()).cancelStepsInfoList().get(0);
        assertEquals("FAILED", again.status());
        assertNotNull(again.reason());
        // Filtering by CANCELLED must find only third, which shows the first cancel took effect.
        assertEquals(List.of("third"), map(emr.listSteps(ListStepsRequest.builder().clusterId(id)
                .stepStates(List.of("CANCELLED")).build()).steps(), StepSummary::name));

        String task = addGroup(id).instanceGroupIds().get(0);
        // Raising the Task group to 3 instances must show up in listInstances filtered by that
        // group.
        emr.modifyInstanceGroups(ModifyInstanceGroupsRequest.builder().clusterId(id).instanceGroups(List.of(
                InstanceGroupModifyConfig.builder().instanceGroupId(task).instanceCount(3).build())).build());
        ListInstancesRequest taskInstances = ListInstancesRequest.builder().clusterId(id).instanceGroupId(task).build();
        assertEquals(List.of(task, task, task), map(emr.listInstancesPaginator(taskInstances).instances(), Instance::instanceGroupId));
        assertTrue(emr.listInstances(taskInstances).instances().get(0).ec2InstanceId().startsWith("i-"));

        PutAutoScalingPolicyResponse put = emr.putAutoScalingPolicy(PutAutoScalingPolicyRequest.builder().clusterId(id)
                .instanceGroupId(task).autoScalingPolicy(AutoScalingPolicy.builder()
                        .constraints(ScalingConstraints.builder().minCapacity(1).maxCapacity(5).build()).build()).build());
        // The response must echo the cluster, the group and the policy's max capacity of 5.
        assertEquals(List.of(id, task, 5), List.of(put.clusterId(), put.instanceGroupId(), put.autoScalingPolicy().constraints().maxCapacity()));
        // get(2) is the Task group, listed after Master and Core; its stored policy must keep min
        // capacity 1.
        assertEquals(1, groups(id).get(2).autoScalingPolicy().constraints().minCapacity());
        emr.removeAutoScalingPolicy(RemoveAutoScalingPolicyRequest.builder().clusterId(id).instanceGroupId(task).build());
        // After removal the group must report no policy at all, not an empty one.
        assertNull(groups(id).get(2).autoScalingPolicy());

        AddInstanceFleetResponse fleet = addFleet(id, "TASK");
        assertEquals(id, fleet.clusterId());
        emr.modifyInstanceFleet(ModifyInstanceFleetRequest.builder().clusterId(id).instanceFleet(InstanceFleetModifyConfig.builder()
                .instanceFleetId(fleet.instanceFleetId()).targetOnDemandCapacity(5).build()).build());
        // get(0) is the fleet just added, because a cluster from run starts with no fleets, as the
        // fleet listing in the paginator test also expects.
        InstanceFleet listed = emr.listInstanceFleets(ListInstanceFleetsRequest.builder().clusterId(id).build()).instanceFleets().get(0);
        assertEquals(fleet.instanceFleetId() + " 5", listed.id() + " " + listed.targetOnDemandCapacity());
    }

    @Test
    void securityConfigurations() {
        String json = "{\"EncryptionConfiguration\":{\"EnableAtRestEncryption\":false}}";
        CreateSecurityConfigurationResponse created = createSecurityConfiguration("a", json);
        createSecurityConfiguration("b", json);
        createSecurityConfiguration("c", json);
        // Reusing a name must be refused with InvalidRequestException and that error code.
        InvalidRequestException duplicate = assertThrows(InvalidRequestException.class, () -> createSecurityConfiguration("a", json));
        assertEquals("InvalidRequestException", duplicate.errorCode());
        assertEquals("a", created.name());
        // The creation time must lie within 60 seconds of now in either direction; abs() allows a
        // timestamp slightly ahead of the local clock.
        assertTrue(Duration.between(created.creationDateTime(), Instant.now()).abs().getSeconds() < 60);
        DescribeSecurityConfigurationResponse described = emr.describeSecurityConfiguration(
                DescribeSecurityConfigurationRequest.builder().name("a").build());
        assertEquals(List.of("a", json, created.creationDateTime()),
                List.of(described.name(), described.securityConfiguration(), described.creationDateTime()));

        // The first unfiltered list must return a and b with a marker; passing that marker back
        // must give c and a null marker, which ends the listing.
        ListSecurityConfigurationsResponse first = emr.listSecurityConfigurations(ListSecurityConfigurationsRequest.builder().build());
        ListSecurityConfigurationsResponse second = emr.listSecurityConfigurations(
                ListSecurityConfigurationsRequest.builder().marker(first.marker()).build());
        assertEquals(List.of("a", "b"), map(first.securityConfigurations(), SecurityConfigurationSummary::name));
        assertEquals(List.of("c"), map(second.securityConfigurations(), SecurityConfigurationSummary::name));
        assertEquals(created.creationDateTime(), first.securityConfigurations().get(0).creationDateTime());
        assertNull(second.marker());

        // Deleting b must leave a and c, in that order.
        emr.deleteSecurityConfiguration(DeleteSecurityConfigurationRequest.builder().name("b").build());
        assertEquals(List.of("a", "c"), map(emr.listSecurityConfigurations(ListSecurityConfigurationsRequest.builder().build())
                .securityConfigurations(), SecurityConfigurationSummary::name));
    }

    /**
     * Creates a cluster of m4.large nodes that stays alive with no steps, which is why the
     * clusters report WAITING; steps and actions may be null, and the new job flow id is returned.
     */
    private String run(String name, int instanceCount, List<StepConfig> steps, List<BootstrapActionConfig> actions) {
        return emr.runJobFlow(RunJobFlowRequest.builder().name(name).releaseLabel("emr-5.10.0")
                .instances(JobFlowInstancesConfig.builder().masterInstanceType("m4.large").slaveInstanceType("m4.large")
                        .instanceCount(instanceCount).keepJobFlowAliveWhenNoSteps(true).build())
                .steps(steps).bootstrapActions(actions).build()).jobFlowId();
    }

    private Cluster describe(String id) {
        return emr.describeCluster(DescribeClusterRequest.builder().clusterId(id).build()).cluster();
    }

    private void terminate(String id) {
        emr.terminateJobFlows(TerminateJobFlowsRequest.builder().jobFlowIds(List.of(id)).build());
    }

    private List<InstanceGroup> groups(String id) {
        return list(emr.listInstanceGroupsPaginator(ListInstanceGroupsRequest.builder().clusterId(id).build()).instanceGroups());
    }

    /**
     * Adds one Task group of a single m4.large instance; callers read its id from
     * instanceGroupIds().
     */
    private AddInstanceGroupsResponse addGroup(String id) {
        return emr.addInstanceGroups(AddInstanceGroupsRequest.builder().jobFlowId(id).instanceGroups(List.of(InstanceGroupConfig
                .builder().name("Task").instanceRole("TASK").instanceType("m4.large").instanceCount(1).build())).build());
    }

    /**
     * Adds a fleet named after its type with an on-demand target of 2.
     */
    private AddInstanceFleetResponse addFleet(String id, String type) {
        return emr.addInstanceFleet(AddInstanceFleetRequest.builder().clusterId(id).instanceFleet(InstanceFleetConfig.builder()
                .name(type).instanceFleetType(type).targetOnDemandCapacity(2).build()).build());
    }

    private CreateSecurityConfigurationResponse createSecurityConfiguration(String name, String json) {
        return emr.createSecurityConfiguration(CreateSecurityConfigurationRequest.builder().name(name).securityConfiguration(json).build());
    }

    /**
     * Builds a step that runs echo with its own name through command-runner.jar and continues on
     * failure.
     */
    private static StepConfig step(String name) {
        return StepConfig.builder().name(name).actionOnFailure("CONTINUE").hadoopJarStep(HadoopJarStepConfig.builder()
                .jar("command-runner.jar").args(List.of("echo", name)).build()).build();
    }

    private static BootstrapActionConfig action(String name) {
        return BootstrapActionConfig.builder().name(name).scriptBootstrapAction(ScriptBootstrapActionConfig.builder()
                .path("s3://" + name).args(List.of(name)).build()).build();
    }
}
