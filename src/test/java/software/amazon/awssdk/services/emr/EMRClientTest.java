package software.amazon.awssdk.services.emr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.stream.Collectors;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import software.amazon.awssdk.core.pagination.SdkIterable;
import software.amazon.awssdk.services.emr.model.AddInstanceFleetRequest;
import software.amazon.awssdk.services.emr.model.AddInstanceFleetResponse;
import software.amazon.awssdk.services.emr.model.AddInstanceGroupsRequest;
import software.amazon.awssdk.services.emr.model.AddInstanceGroupsResponse;
import software.amazon.awssdk.services.emr.model.AddJobFlowStepsRequest;
import software.amazon.awssdk.services.emr.model.AddTagsRequest;
import software.amazon.awssdk.services.emr.model.AutoScalingPolicy;
import software.amazon.awssdk.services.emr.model.BootstrapActionConfig;
import software.amazon.awssdk.services.emr.model.CancelStepsInfo;
import software.amazon.awssdk.services.emr.model.CancelStepsRequest;
import software.amazon.awssdk.services.emr.model.Cluster;
import software.amazon.awssdk.services.emr.model.ClusterSummary;
import software.amazon.awssdk.services.emr.model.Command;
import software.amazon.awssdk.services.emr.model.CreateSecurityConfigurationRequest;
import software.amazon.awssdk.services.emr.model.CreateSecurityConfigurationResponse;
import software.amazon.awssdk.services.emr.model.DeleteSecurityConfigurationRequest;
import software.amazon.awssdk.services.emr.model.DescribeClusterRequest;
import software.amazon.awssdk.services.emr.model.DescribeJobFlowsRequest;
import software.amazon.awssdk.services.emr.model.DescribeSecurityConfigurationRequest;
import software.amazon.awssdk.services.emr.model.DescribeSecurityConfigurationResponse;
import software.amazon.awssdk.services.emr.model.DescribeStepRequest;
import software.amazon.awssdk.services.emr.model.EMRException;
import software.amazon.awssdk.services.emr.model.HadoopJarStepConfig;
import software.amazon.awssdk.services.emr.model.InstanceFleet;
import software.amazon.awssdk.services.emr.model.InstanceFleetConfig;
import software.amazon.awssdk.services.emr.model.InstanceFleetModifyConfig;
import software.amazon.awssdk.services.emr.model.InstanceGroup;
import software.amazon.awssdk.services.emr.model.InstanceGroupConfig;
import software.amazon.awssdk.services.emr.model.InstanceGroupModifyConfig;
import software.amazon.awssdk.services.emr.model.InvalidRequestException;
import software.amazon.awssdk.services.emr.model.JobFlowDetail;
import software.amazon.awssdk.services.emr.model.JobFlowInstancesConfig;
import software.amazon.awssdk.services.emr.model.ListBootstrapActionsRequest;
import software.amazon.awssdk.services.emr.model.ListClustersRequest;
import software.amazon.awssdk.services.emr.model.ListClustersResponse;
import software.amazon.awssdk.services.emr.model.ListInstanceFleetsRequest;
import software.amazon.awssdk.services.emr.model.ListInstanceGroupsRequest;
import software.amazon.awssdk.services.emr.model.ListInstancesRequest;
import software.amazon.awssdk.services.emr.model.ListInstancesResponse;
import software.amazon.awssdk.services.emr.model.ListSecurityConfigurationsRequest;
import software.amazon.awssdk.services.emr.model.ListSecurityConfigurationsResponse;
import software.amazon.awssdk.services.emr.model.ListStepsRequest;
import software.amazon.awssdk.services.emr.model.ModifyInstanceFleetRequest;
import software.amazon.awssdk.services.emr.model.ModifyInstanceGroupsRequest;
import software.amazon.awssdk.services.emr.model.PutAutoScalingPolicyRequest;
import software.amazon.awssdk.services.emr.model.PutAutoScalingPolicyResponse;
import software.amazon.awssdk.services.emr.model.RemoveAutoScalingPolicyRequest;
import software.amazon.awssdk.services.emr.model.RemoveTagsRequest;
import software.amazon.awssdk.services.emr.model.RunJobFlowRequest;
import software.amazon.awssdk.services.emr.model.ScalingConstraints;
import software.amazon.awssdk.services.emr.model.ScriptBootstrapActionConfig;
import software.amazon.awssdk.services.emr.model.SecurityConfigurationSummary;
import software.amazon.awssdk.services.emr.model.SetTerminationProtectionRequest;
import software.amazon.awssdk.services.emr.model.SetVisibleToAllUsersRequest;
import software.amazon.awssdk.services.emr.model.Step;
import software.amazon.awssdk.services.emr.model.StepConfig;
import software.amazon.awssdk.services.emr.model.StepSummary;
import software.amazon.awssdk.services.emr.model.Tag;
import software.amazon.awssdk.services.emr.model.TerminateJobFlowsRequest;
import software.amazon.awssdk.services.emr.paginators.ListBootstrapActionsIterable;
import software.amazon.awssdk.services.emr.paginators.ListClustersIterable;
import software.amazon.awssdk.services.emr.paginators.ListInstanceFleetsIterable;
import software.amazon.awssdk.services.emr.paginators.ListInstanceGroupsIterable;
import software.amazon.awssdk.services.emr.paginators.ListInstancesIterable;
import software.amazon.awssdk.services.emr.paginators.ListStepsIterable;
import standin.StandIn;

/** Every EMR operation through EMRClient.builder() against the in-process stand-in, two items a page. */
class EMRClientTest {
    private StandIn standIn;
    private EMRClient emr;

    @BeforeEach
    void start() throws IOException {
        standIn = StandIn.start(0, JsonNodeFactory.instance.objectNode(), 2);
        emr = EMRClient.builder().endpointOverride(standIn.endpoint()).build();
    }

    @AfterEach
    void stop() {
        emr.close();
        standIn.close();
    }

    @Test
    void clusterLifecycle() {
        String a = run("a", 3, null, null);
        String b = run("b", 1, null, null);
        String c = run("c", 1, null, null);
        String d = run("d", 1, null, null);
        Cluster cluster = describe(a);
        assertEquals(List.of(a, "a", "emr-5.10.0", "WAITING"),
                List.of(cluster.id(), cluster.name(), cluster.releaseLabel(), cluster.status().state()));
        assertFalse(cluster.terminationProtected());
        assertTrue(cluster.visibleToAllUsers());

        terminate(d);
        ListClustersRequest waiting = ListClustersRequest.builder().clusterStates(List.of("WAITING")).build();
        ListClustersResponse first = emr.listClusters(waiting);
        ListClustersResponse second = emr.listClusters(waiting.toBuilder().marker(first.marker()).build());
        assertEquals(List.of(a, b), map(first.clusters(), ClusterSummary::id));
        assertEquals(List.of("c WAITING"), map(second.clusters(), s -> s.name() + " " + s.status().state()));
        assertNull(second.marker());

        List<JobFlowDetail> flows = emr.describeJobFlows(DescribeJobFlowsRequest.builder().jobFlowIds(List.of(a, d)).build())
                .jobFlows();
        assertEquals(List.of(a + " a WAITING", d + " d TERMINATED"),
                map(flows, f -> f.jobFlowId() + " " + f.name() + " " + f.executionStatusDetail().state()));

        protect(a, true);
        assertTrue(describe(a).terminationProtected());
        EMRException refused = assertThrows(EMRException.class, () -> terminate(a));
        assertEquals(EMRException.class, refused.getClass());
        assertEquals("ValidationException", refused.errorCode());
        assertEquals(400, refused.statusCode());
        assertEquals("WAITING", describe(a).status().state());

        emr.setVisibleToAllUsers(SetVisibleToAllUsersRequest.builder().jobFlowIds(List.of(a)).visibleToAllUsers(false).build());
        assertFalse(describe(a).visibleToAllUsers());

        protect(a, false);
        terminate(a);
        assertEquals("TERMINATED", describe(a).status().state());
        assertThrows(InvalidRequestException.class, () -> describe("j-MISSING"));
    }

    @Test
    void steps() {
        String id = run("steps", 1, List.of(step("first")), null);
        List<String> added = emr.addJobFlowSteps(AddJobFlowStepsRequest.builder().jobFlowId(id)
                .steps(List.of(step("second"), step("third"))).build()).stepIds();
        Step second = emr.describeStep(DescribeStepRequest.builder().clusterId(id).stepId(added.get(0)).build()).step();
        assertEquals(List.of(added.get(0), "second", "CONTINUE", "PENDING"),
                List.of(second.id(), second.name(), second.actionOnFailure(), second.status().state()));

        cancel(id, added.get(0));
        List<CancelStepsInfo> infos = cancel(id, added.get(0), added.get(1));
        assertEquals(List.of(added.get(0) + " FAILED", added.get(1) + " SUBMITTED"), map(infos, i -> i.stepId() + " " + i.status()));
        assertNotNull(infos.get(0).reason());
        assertEquals(List.of("first"), stepNames(id, "PENDING"));
        assertEquals(List.of("second", "third"), stepNames(id, "CANCELLED"));
        assertThrows(InvalidRequestException.class,
                () -> emr.describeStep(DescribeStepRequest.builder().clusterId(id).stepId("s-MISSING").build()));
    }

    @Test
    void instanceGroupsAndInstances() {
        String id = run("groups", 3, null, null);
        AddInstanceGroupsResponse added = emr.addInstanceGroups(AddInstanceGroupsRequest.builder().jobFlowId(id)
                .instanceGroups(List.of(group("Task", "TASK", 2))).build());
        assertEquals(id, added.jobFlowId());
        String task = added.instanceGroupIds().get(0);
        List<InstanceGroup> groups = groups(id);
        assertEquals(List.of("Master MASTER m4.large 1", "Core CORE m4.large 2", "Task TASK m4.large 2"), map(groups,
                g -> g.name() + " " + g.instanceGroupType() + " " + g.instanceType() + " " + g.requestedInstanceCount()));
        assertEquals(task, groups.get(2).id());

        emr.modifyInstanceGroups(ModifyInstanceGroupsRequest.builder().clusterId(id)
                .instanceGroups(List.of(resize(task, 4), resize(groups.get(1).id(), 1))).build());
        assertEquals(List.of(1, 1, 4), map(groups(id), InstanceGroup::requestedInstanceCount));
        ListInstancesRequest taskInstances = ListInstancesRequest.builder().clusterId(id).instanceGroupId(task).build();
        ListInstancesResponse page = emr.listInstances(taskInstances);
        assertEquals(List.of(task, task), map(page.instances(), i -> i.instanceGroupId()));
        assertTrue(page.instances().get(0).ec2InstanceId().startsWith("i-"));
        assertEquals(4, list(emr.listInstancesPaginator(taskInstances).instances()).size());
        assertEquals(6, list(emr.listInstancesPaginator(ListInstancesRequest.builder().clusterId(id).build()).instances()).size());

        PutAutoScalingPolicyResponse put = emr.putAutoScalingPolicy(PutAutoScalingPolicyRequest.builder().clusterId(id)
                .instanceGroupId(task).autoScalingPolicy(AutoScalingPolicy.builder()
                        .constraints(ScalingConstraints.builder().minCapacity(1).maxCapacity(5).build()).build()).build());
        assertEquals(List.of(id, task), List.of(put.clusterId(), put.instanceGroupId()));
        assertEquals(5, put.autoScalingPolicy().constraints().maxCapacity());
        assertEquals(1, groups(id).get(2).autoScalingPolicy().constraints().minCapacity());
        emr.removeAutoScalingPolicy(RemoveAutoScalingPolicyRequest.builder().clusterId(id).instanceGroupId(task).build());
        assertNull(groups(id).get(2).autoScalingPolicy());
        assertThrows(InvalidRequestException.class, () -> emr.modifyInstanceGroups(ModifyInstanceGroupsRequest.builder()
                .clusterId(id).instanceGroups(List.of(resize("ig-MISSING", 1))).build()));
    }

    @Test
    void instanceFleets() {
        String id = run("fleets", 1, null, null);
        AddInstanceFleetResponse added = addFleet(id, "TASK");
        assertEquals(id, added.clusterId());
        emr.modifyInstanceFleet(ModifyInstanceFleetRequest.builder().clusterId(id).instanceFleet(InstanceFleetModifyConfig.builder()
                .instanceFleetId(added.instanceFleetId()).targetOnDemandCapacity(5).build()).build());
        InstanceFleet fleet = emr.listInstanceFleets(ListInstanceFleetsRequest.builder().clusterId(id).build()).instanceFleets().get(0);
        assertEquals(List.of(added.instanceFleetId(), "TASK", "TASK", "5"),
                List.of(fleet.id(), fleet.name(), fleet.instanceFleetType(), String.valueOf(fleet.targetOnDemandCapacity())));
    }

    @Test
    void tags() {
        String id = run("tags", 1, null, null);
        emr.addTags(AddTagsRequest.builder().resourceId(id).tags(List.of(Tag.builder().key("team").value("data").build(),
                Tag.builder().key("env").value("test").build())).build());
        emr.removeTags(RemoveTagsRequest.builder().resourceId(id).tagKeys(List.of("team")).build());
        assertEquals(List.of("env=test"), map(describe(id).tags(), t -> t.key() + "=" + t.value()));
    }

    @Test
    void securityConfigurations() {
        Instant before = Instant.now().minusSeconds(1);
        String json = "{\"EncryptionConfiguration\":{\"EnableAtRestEncryption\":false}}";
        CreateSecurityConfigurationResponse created = createSecurityConfiguration("a", json);
        createSecurityConfiguration("b", json);
        createSecurityConfiguration("c", json);
        assertEquals("a", created.name());
        assertTrue(created.creationDateTime().isAfter(before));
        DescribeSecurityConfigurationResponse described = emr.describeSecurityConfiguration(
                DescribeSecurityConfigurationRequest.builder().name("a").build());
        assertEquals(List.of("a", json), List.of(described.name(), described.securityConfiguration()));
        assertEquals(created.creationDateTime(), described.creationDateTime());

        ListSecurityConfigurationsResponse first = emr.listSecurityConfigurations(ListSecurityConfigurationsRequest.builder().build());
        ListSecurityConfigurationsResponse second = emr.listSecurityConfigurations(
                ListSecurityConfigurationsRequest.builder().marker(first.marker()).build());
        assertEquals(List.of("a", "b"), map(first.securityConfigurations(), SecurityConfigurationSummary::name));
        assertEquals(List.of("c"), map(second.securityConfigurations(), SecurityConfigurationSummary::name));
        assertEquals(created.creationDateTime(), first.securityConfigurations().get(0).creationDateTime());
        assertNull(second.marker());

        InvalidRequestException duplicate = assertThrows(InvalidRequestException.class, () -> createSecurityConfiguration("a", json));
        assertEquals("InvalidRequestException", duplicate.errorCode());
        emr.deleteSecurityConfiguration(DeleteSecurityConfigurationRequest.builder().name("b").build());
        assertEquals(List.of("a", "c"), map(emr.listSecurityConfigurations(ListSecurityConfigurationsRequest.builder().build())
                .securityConfigurations(), SecurityConfigurationSummary::name));
        assertThrows(InvalidRequestException.class, () -> emr.describeSecurityConfiguration(
                DescribeSecurityConfigurationRequest.builder().name("b").build()));
    }

    @Test
    void bootstrapActions() {
        String id = run("bootstrap", 1, null, List.of(action("b1")));
        Command command = emr.listBootstrapActions(ListBootstrapActionsRequest.builder().clusterId(id).build()).bootstrapActions().get(0);
        assertEquals(List.of("b1", "s3://scripts/b1.sh", "[--name, b1]"),
                List.of(command.name(), command.scriptPath(), String.valueOf(command.args())));
    }

    @Test
    void paginatorsWalkEveryPageAndResume() {
        String id = run("pages", 3, List.of(step("s1"), step("s2"), step("s3")), List.of(action("b1"), action("b2"), action("b3")));
        run("other", 1, null, null);
        terminate(run("gone", 1, null, null));
        run("third", 1, null, null);
        String task = emr.addInstanceGroups(AddInstanceGroupsRequest.builder().jobFlowId(id)
                .instanceGroups(List.of(group("Task", "TASK", 1))).build()).instanceGroupIds().get(0);
        List.of("MASTER", "CORE", "TASK").forEach(type -> addFleet(id, type));
        List<String> groups = map(groups(id), InstanceGroup::id);

        assertPaged(emr.listClustersPaginator(ListClustersRequest.builder().clusterStates(List.of("WAITING")).build()),
                ListClustersIterable::clusters, ListClustersIterable::resume, ClusterSummary::name, "pages", "other", "third");
        assertPaged(emr.listStepsPaginator(ListStepsRequest.builder().clusterId(id).build()),
                ListStepsIterable::steps, ListStepsIterable::resume, StepSummary::name, "s1", "s2", "s3");
        assertPaged(emr.listBootstrapActionsPaginator(ListBootstrapActionsRequest.builder().clusterId(id).build()),
                ListBootstrapActionsIterable::bootstrapActions, ListBootstrapActionsIterable::resume, Command::name, "b1", "b2", "b3");
        assertPaged(emr.listInstanceGroupsPaginator(ListInstanceGroupsRequest.builder().clusterId(id).build()),
                ListInstanceGroupsIterable::instanceGroups, ListInstanceGroupsIterable::resume, InstanceGroup::instanceGroupType,
                "MASTER", "CORE", "TASK");
        assertPaged(emr.listInstanceFleetsPaginator(ListInstanceFleetsRequest.builder().clusterId(id).build()),
                ListInstanceFleetsIterable::instanceFleets, ListInstanceFleetsIterable::resume, InstanceFleet::name,
                "MASTER", "CORE", "TASK");
        assertPaged(emr.listInstancesPaginator(ListInstancesRequest.builder().clusterId(id).build()),
                ListInstancesIterable::instances, ListInstancesIterable::resume, i -> i.instanceGroupId(),
                groups.get(0), groups.get(1), groups.get(1), task);
    }

    /**
     * Walks every page (two items each), then resumes after the first page (the rest) and after
     * the last one (nothing).
     */
    private static <P extends SdkIterable<R>, R, T> void assertPaged(P paginator, Function<P, SdkIterable<T>> items,
            BiFunction<P, R, P> resume, Function<T, String> name, String... expected) {
        List<R> pages = list(paginator);
        assertEquals((expected.length + 1) / 2, pages.size());
        assertEquals(List.of(expected), map(list(items.apply(paginator)), name));
        assertEquals(List.of(expected).subList(2, expected.length), map(list(items.apply(resume.apply(paginator, pages.get(0)))), name));
        assertFalse(resume.apply(paginator, pages.get(pages.size() - 1)).iterator().hasNext());
    }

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

    private void protect(String id, boolean on) {
        emr.setTerminationProtection(SetTerminationProtectionRequest.builder().jobFlowIds(List.of(id)).terminationProtected(on).build());
    }

    private List<CancelStepsInfo> cancel(String id, String... stepIds) {
        return emr.cancelSteps(CancelStepsRequest.builder().clusterId(id).stepIds(List.of(stepIds)).build()).cancelStepsInfoList();
    }

    private List<String> stepNames(String id, String state) {
        return map(emr.listSteps(ListStepsRequest.builder().clusterId(id).stepStates(List.of(state)).build()).steps(), StepSummary::name);
    }

    private List<InstanceGroup> groups(String id) {
        return list(emr.listInstanceGroupsPaginator(ListInstanceGroupsRequest.builder().clusterId(id).build()).instanceGroups());
    }

    private AddInstanceFleetResponse addFleet(String id, String type) {
        return emr.addInstanceFleet(AddInstanceFleetRequest.builder().clusterId(id).instanceFleet(InstanceFleetConfig.builder()
                .name(type).instanceFleetType(type).targetOnDemandCapacity(2).build()).build());
    }

    private CreateSecurityConfigurationResponse createSecurityConfiguration(String name, String json) {
        return emr.createSecurityConfiguration(CreateSecurityConfigurationRequest.builder().name(name).securityConfiguration(json).build());
    }

    private static StepConfig step(String name) {
        return StepConfig.builder().name(name).actionOnFailure("CONTINUE").hadoopJarStep(HadoopJarStepConfig.builder()
                .jar("command-runner.jar").args(List.of("echo", name)).build()).build();
    }

    private static BootstrapActionConfig action(String name) {
        return BootstrapActionConfig.builder().name(name).scriptBootstrapAction(ScriptBootstrapActionConfig.builder()
                .path("s3://scripts/" + name + ".sh").args(List.of("--name", name)).build()).build();
    }

    private static InstanceGroupConfig group(String name, String role, int count) {
        return InstanceGroupConfig.builder().name(name).instanceRole(role).instanceType("m4.large").instanceCount(count).build();
    }

    private static InstanceGroupModifyConfig resize(String groupId, int count) {
        return InstanceGroupModifyConfig.builder().instanceGroupId(groupId).instanceCount(count).build();
    }

    private static <T> List<T> list(Iterable<T> items) {
        List<T> list = new ArrayList<>();
        items.forEach(list::add);
        return list;
    }

    private static <T, V> List<V> map(List<T> items, Function<T, V> f) {
        return items.stream().map(f).collect(Collectors.toList());
    }
}
