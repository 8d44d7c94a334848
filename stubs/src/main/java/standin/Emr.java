// Stand-in service: EMR (JSON 1.1, target prefix ElasticMapReduce), its clusters kept in memory.
package standin;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * Every cluster, step, instance group, fleet, instance and bootstrap action is kept as the JSON
 * shape the replies carry. Nothing runs: a new cluster waits, its steps stay PENDING until
 * cancelled. No seed data is needed.
 */
public final class Emr implements JsonService {
    private final int pageSize;
    private final Map<String, Cluster> clusters = new LinkedHashMap<>();
    private final Map<String, ObjectNode> securityConfigurations = new LinkedHashMap<>();
    private int lastId;

    private static final class Cluster {
        final ObjectNode node = StandIn.MAPPER.createObjectNode();
        final Map<String, String> tags = new LinkedHashMap<>();
        final List<ObjectNode> steps = new ArrayList<>();
        final List<ObjectNode> bootstrapActions = new ArrayList<>();
        final List<ObjectNode> groups = new ArrayList<>();
        final List<ObjectNode> fleets = new ArrayList<>();
        final List<ObjectNode> instances = new ArrayList<>();
    }

    public Emr(JsonNode seed, int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public String targetPrefix() {
        return "ElasticMapReduce";
    }

    @Override
    public synchronized JsonNode handle(String operation, JsonNode body) throws StandInError {
        ObjectNode reply = StandIn.MAPPER.createObjectNode();
        switch (operation) {
        case "RunJobFlow": {
            Cluster cluster = new Cluster();
            String id = newId("j-");
            cluster.node.put("Id", id).put("Name", body.path("Name").textValue())
                    .put("ReleaseLabel", body.path("ReleaseLabel").textValue())
                    .put("TerminationProtected", false).put("VisibleToAllUsers", true);
            // A new cluster is WAITING at once; the service starts it in STARTING and moves it
            // through bootstrapping and running first.
            state(cluster.node, "WAITING");
            JsonNode instances = body.path("Instances");
            addGroup(cluster, "Master", "MASTER", instances.path("MasterInstanceType").textValue(), 1);
            int count = instances.path("InstanceCount").asInt(1);
            if (count > 1) {
                addGroup(cluster, "Core", "CORE", instances.path("SlaveInstanceType").textValue(), count - 1);
            }
            addSteps(cluster, body.path("Steps"));
            for (JsonNode action : body.path("BootstrapActions")) {
                JsonNode script = action.path("ScriptBootstrapAction");
                cluster.bootstrapActions.add(object().put("Name", action.path("Name").textValue())
                        .put("ScriptPath", script.path("Path").textValue()).set("Args", script.get("Args")));
            }
            clusters.put(id, cluster);
            return reply.put("JobFlowId", id);
        }
        case "DescribeCluster": {
            Cluster cluster = cluster(body.path("ClusterId").textValue());
            ObjectNode description = cluster.node.deepCopy();
            ArrayNode tags = description.putArray("Tags");
            cluster.tags.forEach((key, value) -> tags.addObject().put("Key", key).put("Value", value));
            reply.set("Cluster", description);
            return reply;
        }
        case "ListClusters": {
            // Only ClusterStates filters here; the CreatedAfter and CreatedBefore limits that the
            // service accepts are ignored.
            List<String> states = strings(body.path("ClusterStates"));
            return page(reply, "Clusters", clusters.values().stream()
                    .filter(cluster -> states.isEmpty() || states.contains(state(cluster.node)))
                    .map(cluster -> cluster.node.deepCopy().retain("Id", "Name", "Status")).collect(Collectors.toList()), body);
        }
        case "DescribeJobFlows": {
            List<String> ids = strings(body.path("JobFlowIds"));
            List<String> states = strings(body.path("JobFlowStates"));
            ArrayNode jobFlows = reply.putArray("JobFlows");
            for (Cluster cluster : ids.isEmpty() ? new ArrayList<>(clusters.values()) : clusters(ids)) {
                if (states.isEmpty() || states.contains(state(cluster.node))) {
                    jobFlows.addObject().put("JobFlowId", cluster.node.path("Id").textValue())
                            .put("Name", cluster.node.path("Name").textValue())
                            .putObject("ExecutionStatusDetail").put("State", state(cluster.node));
                }
            }
            return reply;
        }
        case "SetTerminationProtection":
        case "SetVisibleToAllUsers": {
            String flag = operation.equals("SetVisibleToAllUsers") ? "VisibleToAllUsers" : "TerminationProtected";
            for (Cluster cluster : clusters(strings(body.path("JobFlowIds")))) {
                cluster.node.put(flag, body.path(flag).asBoolean());
            }
            return reply;
        }
        case "TerminateJobFlows": {
            List<Cluster> terminated = clusters(strings(body.path("JobFlowIds")));
            for (Cluster cluster : terminated) {
                if (cluster.node.path("TerminationProtected").asBoolean()) {
                    throw new StandInError(400, "ValidationException", "Could not shut down one or more job flows since they are"
                            + " termination protected.");
                }
            }
            // Clusters become TERMINATED at once, without the TERMINATING state that the service
            // passes through.
            terminated.forEach(cluster -> state(cluster.node, "TERMINATED"));
            return reply;
        }
        case "AddJobFlowSteps":
            reply.set("StepIds", addSteps(cluster(body.path("JobFlowId").textValue()), body.path("Steps")));
            return reply;
        case "ListSteps": {
            // Only StepStates filters and steps come in the order they were added; the service
            // also filters by StepIds and lists steps newest first.
            List<String> states = strings(body.path("StepStates"));
            return page(reply, "Steps", cluster(body.path("ClusterId").textValue()).steps.stream()
                    .filter(step -> states.isEmpty() || states.contains(state(step)))
                    .map(step -> step.deepCopy().retain("Id", "Name", "Status")).collect(Collectors.toList()), body);
        }
        case "DescribeStep":
            reply.set("Step", find(cluster(body.path("ClusterId").textValue()).steps, body.path("StepId").textValue(), "Step"));
            return reply;
        case "CancelSteps": {
            Cluster cluster = cluster(body.path("ClusterId").textValue());
            ArrayNode infos = reply.putArray("CancelStepsInfoList");
            for (String id : strings(body.path("StepIds"))) {
                ObjectNode step = find(cluster.steps, id, "Step");
                ObjectNode info = infos.addObject().put("StepId", id);
                if (state(step).equals("PENDING")) {
                    state(step, "CANCELLED");
                    info.put("Status", "SUBMITTED");
                } else {
                    info.put("Status", "FAILED").put("Reason", "Step " + id + " is " + state(step) + ", not PENDING.");
                }
            }
            return reply;
        }
        case "ListBootstrapActions":
            return page(reply, "BootstrapActions", cluster(body.path("ClusterId").textValue()).bootstrapActions, body);
        case "AddInstanceGroups": {
            String id = body.path("JobFlowId").textValue();
            Cluster cluster = cluster(id);
            ArrayNode ids = reply.put("JobFlowId", id).putArray("InstanceGroupIds");
            for (JsonNode config : body.path("InstanceGroups")) {
                ids.add(addGroup(cluster, config.path("Name").textValue(), config.path("InstanceRole").textValue(),
                        config.path("InstanceType").textValue(), config.path("InstanceCount").asInt()));
            }
            return reply;
        }
        case "ListInstanceGroups":
            return page(reply, "InstanceGroups", cluster(body.path("ClusterId").textValue()).groups, body);
        case "ModifyInstanceGroups": {
            Cluster cluster = cluster(body.path("ClusterId").textValue());
            for (JsonNode config : body.path("InstanceGroups")) {
                ObjectNode group = find(cluster.groups, config.path("InstanceGroupId").textValue(), "Instance group");
                if (config.has("InstanceCount")) {
                    resize(cluster, group, config.path("InstanceCount").asInt());
                }
            }
            return reply;
        }
        case "ListInstances": {
            Cluster cluster = cluster(body.path("ClusterId").textValue());
            // Only the instance group filters here; the service's InstanceGroupTypes,
            // InstanceFleetId and InstanceStates filters are ignored.
            String groupId = body.path("InstanceGroupId").textValue();
            if (groupId != null) {
                find(cluster.groups, groupId, "Instance group");
            }
            return page(reply, "Instances", cluster.instances.stream()
                    .filter(instance -> groupId == null || groupId.equals(instance.path("InstanceGroupId").textValue()))
                    .collect(Collectors.toList()), body);
        }
        case "PutAutoScalingPolicy":
        case "RemoveAutoScalingPolicy": {
            String clusterId = body.path("ClusterId").textValue();
            String groupId = body.path("InstanceGroupId").textValue();
            ObjectNode group = find(cluster(clusterId).groups, groupId, "Instance group");
            if (operation.equals("RemoveAutoScalingPolicy")) {
                group.remove("AutoScalingPolicy");
                return reply;
            }
            // Only the policy's Constraints are kept; its Rules are dropped and the reply has no
            // Status, while the service stores the rules and reports a status.
            group.set("AutoScalingPolicy", object().set("Constraints", body.path("AutoScalingPolicy").get("Constraints")));
            reply.put("ClusterId", clusterId).put("InstanceGroupId", groupId).set("AutoScalingPolicy", group.get("AutoScalingPolicy"));
            return reply;
        }
        case "AddInstanceFleet": {
            String clusterId = body.path("ClusterId").textValue();
            JsonNode config = body.path("InstanceFleet");
            ObjectNode fleet = object().put("Id", newId("if-")).put("Name", config.path("Name").textValue())
                    .put("InstanceFleetType", config.path("InstanceFleetType").textValue());
            // Only the on-demand target is kept; spot capacity and instance type configs sent with
            // the fleet are dropped, unlike in the service.
            fleet.set("TargetOnDemandCapacity", config.get("TargetOnDemandCapacity"));
            cluster(clusterId).fleets.add(fleet);
            return reply.put("ClusterId", clusterId).put("InstanceFleetId", fleet.path("Id").textValue());
        }
        case "ListInstanceFleets":
            return page(reply, "InstanceFleets", cluster(body.path("ClusterId").textValue()).fleets, body);
        case "ModifyInstanceFleet": {
            JsonNode config = body.path("InstanceFleet");
            ObjectNode fleet = find(cluster(body.path("ClusterId").textValue()).fleets,
                    config.path("InstanceFleetId").textValue(), "Instance fleet");
            // Only the on-demand target can change here; a new TargetSpotCapacity is ignored.
            if (config.has("TargetOnDemandCapacity")) {
                fleet.set("TargetOnDemandCapacity", config.get("TargetOnDemandCapacity"));
            }
            return reply;
        }
        case "AddTags": {
            Cluster cluster = cluster(body.path("ResourceId").textValue());
            body.path("Tags").forEach(tag -> cluster.tags.put(tag.path("Key").textValue(), tag.path("Value").textValue()));
            return reply;
        }
        case "RemoveTags":
            cluster(body.path("ResourceId").textValue()).tags.keySet().removeAll(strings(body.path("TagKeys")));
            return reply;
        case "CreateSecurityConfiguration": {
            String name = body.path("Name").textValue();
            if (securityConfigurations.containsKey(name)) {
                throw new StandInError(400, "InvalidRequestException", "SecurityConfiguration with name '" + name
                        + "' already exists.");
            }
            ObjectNode configuration = object().put("Name", name)
                    .put("SecurityConfiguration", body.path("SecurityConfiguration").textValue())
                    .put("CreationDateTime", Instant.now().toEpochMilli() / 1000.0);
            securityConfigurations.put(name, configuration);
            return reply.put("Name", name).set("CreationDateTime", configuration.get("CreationDateTime"));
        }
        case "DescribeSecurityConfiguration":
            return securityConfiguration(body.path("Name").textValue());
        case "ListSecurityConfigurations":
            return page(reply, "SecurityConfigurations", securityConfigurations.values().stream()
                    .map(configuration -> configuration.deepCopy().retain("Name", "CreationDateTime"))
                    .collect(Collectors.toList()), body);
        case "DeleteSecurityConfiguration":
            securityConfigurations.remove(securityConfiguration(body.path("Name").textValue()).path("Name").textValue());
            return reply;
        default:
            throw new StandInError(400, "UnknownOperationException", "Unknown operation " + operation);
        }
    }

    private String newId(String prefix) {
        return String.format("%s%013X", prefix, ++lastId);
    }

    private static ObjectNode object() {
        return StandIn.MAPPER.createObjectNode();
    }

    private static String state(ObjectNode node) {
        return node.path("Status").path("State").textValue();
    }

    private static void state(ObjectNode node, String state) {
        node.putObject("Status").put("State", state);
    }

    private static List<String> strings(JsonNode array) {
        List<String> strings = new ArrayList<>();
        array.forEach(element -> strings.add(element.textValue()));
        return strings;
    }

    private static StandInError invalid(String message) {
        return new StandInError(400, "InvalidRequestException", message);
    }

    private Cluster cluster(String id) throws StandInError {
        Cluster cluster = clusters.get(id);
        if (cluster == null) {
            throw invalid("Cluster id '" + id + "' is not valid.");
        }
        return cluster;
    }

    private List<Cluster> clusters(List<String> ids) throws StandInError {
        List<Cluster> found = new ArrayList<>();
        for (String id : ids) {
            found.add(cluster(id));
        }
        return found;
    }

    private static ObjectNode find(List<ObjectNode> nodes, String id, String what) throws StandInError {
        for (ObjectNode node : nodes) {
            if (node.path("Id").textValue().equals(id)) {
                return node;
            }
        }
        throw invalid(what + " id '" + id + "' is not valid.");
    }

    private ObjectNode securityConfiguration(String name) throws StandInError {
        ObjectNode configuration = securityConfigurations.get(name);
        if (configuration == null) {
            throw invalid("Security configuration with name '" + name + "' does not exist.");
        }
        return configuration;
    }

    private ObjectNode page(ObjectNode reply, String member, List<ObjectNode> items, JsonNode body) throws StandInError {
        StandIn.Page<ObjectNode> page = StandIn.page(items, body.path("Marker").textValue(), null, pageSize);
        reply.putArray(member).addAll(page.items());
        return page.next() == null ? reply : reply.put("Marker", page.next());
    }

    private ArrayNode addSteps(Cluster cluster, JsonNode configs) {
        ArrayNode ids = StandIn.MAPPER.createArrayNode();
        for (JsonNode config : configs) {
            ObjectNode step = object().put("Id", newId("s-")).put("Name", config.path("Name").textValue())
                    .put("ActionOnFailure", config.path("ActionOnFailure").textValue());
            state(step, "PENDING");
            cluster.steps.add(step);
            ids.add(step.path("Id").textValue());
        }
        return ids;
    }

    private String addGroup(Cluster cluster, String name, String type, String instanceType, int count) {
        ObjectNode group = object().put("Id", newId("ig-")).put("Name", name).put("InstanceGroupType", type)
                .put("InstanceType", instanceType);
        cluster.groups.add(group);
        resize(cluster, group, count);
        return group.path("Id").textValue();
    }

    /** Sets the group's count and adds or removes its instances to match. */
    private void resize(Cluster cluster, ObjectNode group, int count) {
        String groupId = group.path("Id").textValue();
        group.put("RequestedInstanceCount", count);
        List<ObjectNode> held = cluster.instances.stream()
                .filter(instance -> groupId.equals(instance.path("InstanceGroupId").textValue())).collect(Collectors.toList());
        // Instances appear or vanish at once, where the service provisions and releases them over
        // time.
        for (int i = held.size(); i < count; i++) {
            cluster.instances.add(object().put("Id", newId("ci-")).put("Ec2InstanceId", newId("i-")).put("InstanceGroupId", groupId));
        }
        for (int i = count; i < held.size(); i++) {
            cluster.instances.remove(held.get(i));
        }
    }
}
