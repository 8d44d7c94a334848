// Stand-in service: RDS's DB parameter group, parameter and DB security group listings.
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * Serves the seed's "rds" member: {"dbParameterGroups": [{"dbParameterGroupName", "dbParameterGroupFamily",
 * "description", "parameters": [{"parameterName", "parameterValue"}]}], "dbSecurityGroups":
 * [{"dbSecurityGroupName", "dbSecurityGroupDescription"}]}.
 */
final class Rds implements QueryService {
    private final Map<String, JsonNode> parameterGroups = new LinkedHashMap<>();
    private final List<JsonNode> securityGroups = new ArrayList<>();
    private final int pageSize;

    Rds(JsonNode seed, int pageSize) {
        this.pageSize = pageSize;
        for (JsonNode group : seed.path("dbParameterGroups")) {
            parameterGroups.put(text(group, "dbParameterGroupName"), group);
        }
        seed.path("dbSecurityGroups").forEach(securityGroups::add);
    }

    @Override
    public String version() {
        return "2014-10-31";
    }

    @Override
    public String handle(String action, Map<String, String> params) throws StandInError {
        switch (action) {
        case "DescribeDBParameterGroups":
            // A DBParameterGroupName parameter is ignored, so every group is listed, while RDS
            // returns only the named group.
            return list("DBParameterGroups", "DBParameterGroup", new ArrayList<>(parameterGroups.values()), params,
                    group -> xml("DBParameterGroupName", text(group, "dbParameterGroupName"))
                            + xml("DBParameterGroupFamily", text(group, "dbParameterGroupFamily"))
                            + xml("Description", text(group, "description")));
        case "DescribeDBParameters":
            String name = params.get("DBParameterGroupName");
            if (name == null) {
                throw new StandInError(400, "MissingParameter", "DBParameterGroupName is required");
            }
            JsonNode group = parameterGroups.get(name);
            if (group == null) {
                throw new StandInError(404, "DBParameterGroupNotFound", "DBParameterGroup " + name + " not found.");
            }
            List<JsonNode> parameters = new ArrayList<>();
            // Parameters come back as seeded, and the Source filter that RDS applies is ignored.
            group.path("parameters").forEach(parameters::add);
            return list("Parameters", "Parameter", parameters, params, parameter -> xml("ParameterName",
                    text(parameter, "parameterName")) + xml("ParameterValue", text(parameter, "parameterValue")));
        case "DescribeDBSecurityGroups":
            // DBSecurityGroupName does not narrow this list as it does in RDS.
            return list("DBSecurityGroups", "DBSecurityGroup", securityGroups, params,
                    securityGroup -> xml("DBSecurityGroupName", text(securityGroup, "dbSecurityGroupName"))
                            + xml("DBSecurityGroupDescription", text(securityGroup, "dbSecurityGroupDescription")));
        default:
            throw new StandInError(400, "InvalidAction", "Unknown action " + action);
        }
    }

    private interface Writer {
        String write(JsonNode item);
    }

    /** One page of items, each wrapped in an element named after its type, then the Marker of the next page. */
    private String list(String listName, String itemName, List<JsonNode> items, Map<String, String> params,
            Writer writer) throws StandInError {
        Integer maxRecords;
        try {
            maxRecords = params.containsKey("MaxRecords") ? Integer.valueOf(params.get("MaxRecords")) : null;
        } catch (NumberFormatException e) {
            throw new StandInError(400, "InvalidParameterValue", "Invalid MaxRecords: " + params.get("MaxRecords"));
        }
        StandIn.Page<JsonNode> page = StandIn.page(items, params.get("Marker"), maxRecords, pageSize);
        StringBuilder reply = new StringBuilder("<" + listName + ">");
        for (JsonNode item : page.items()) {
            reply.append("<" + itemName + ">").append(writer.write(item)).append("</" + itemName + ">");
        }
        return reply.append("</").append(listName).append(">").append(xml("Marker", page.next())).toString();
    }

    private static String text(JsonNode item, String field) {
        return item.hasNonNull(field) ? item.get(field).asText() : null;
    }

    private static String xml(String name, Object value) {
        return StandIn.xml(name, value);
    }
}
