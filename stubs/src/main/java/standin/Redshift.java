// Stand-in service: Redshift (Query protocol, Version 2012-12-01), the describe calls the paginators make.
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * Seed member "redshift": {"clusters": [{"clusterIdentifier", "clusterStatus"}],
 * "defaultClusterParameters": {family: [{"parameterName", "parameterValue"}]},
 * "eventSubscriptions": [{"custSubscriptionId", "status"}]}.
 */
public final class Redshift implements QueryService {
    private final List<JsonNode> clusters = new ArrayList<>();
    private final Map<String, List<JsonNode>> defaultParameters = new LinkedHashMap<>();
    private final List<JsonNode> eventSubscriptions = new ArrayList<>();
    private final int pageSize;

    public Redshift(JsonNode seed, int pageSize) {
        this.pageSize = pageSize;
        seed.path("clusters").forEach(clusters::add);
        seed.path("eventSubscriptions").forEach(eventSubscriptions::add);
        seed.path("defaultClusterParameters").fields().forEachRemaining(family -> {
            List<JsonNode> parameters = new ArrayList<>();
            family.getValue().forEach(parameters::add);
            defaultParameters.put(family.getKey(), parameters);
        });
    }

    @Override
    public String version() {
        return "2012-12-01";
    }

    @Override
    public String handle(String action, Map<String, String> params) throws StandInError {
        switch (action) {
        case "DescribeClusters": {
            // ClusterIdentifier and tag filters are ignored, so all seeded clusters are paged,
            // while Redshift returns only the matching ones.
            StandIn.Page<JsonNode> page = page(clusters, params);
            StringBuilder xml = new StringBuilder("<Clusters>");
            for (JsonNode cluster : page.items()) {
                xml.append("<Cluster>").append(StandIn.xml("ClusterIdentifier", text(cluster, "clusterIdentifier")))
                        .append(StandIn.xml("ClusterStatus", text(cluster, "clusterStatus"))).append("</Cluster>");
            }
            return xml.append("</Clusters>").append(StandIn.xml("Marker", page.next())).toString();
        }
        case "DescribeDefaultClusterParameters": {
            String family = params.get("ParameterGroupFamily");
            // A missing ParameterGroupFamily looks up null and reaches the 404 below, whereas
            // Redshift rejects the request as missing a required parameter.
            List<JsonNode> parameters = defaultParameters.get(family);
            if (parameters == null) {
                throw new StandInError(404, "ClusterParameterGroupNotFound",
                        "The parameter group family " + family + " was not found.");
            }
            StandIn.Page<JsonNode> page = page(parameters, params);
            StringBuilder xml = new StringBuilder("<DefaultClusterParameters>")
                    .append(StandIn.xml("ParameterGroupFamily", family)).append(StandIn.xml("Marker", page.next()))
                    .append("<Parameters>");
            for (JsonNode parameter : page.items()) {
                xml.append("<Parameter>").append(StandIn.xml("ParameterName", text(parameter, "parameterName")))
                        .append(StandIn.xml("ParameterValue", text(parameter, "parameterValue"))).append("</Parameter>");
            }
            return xml.append("</Parameters></DefaultClusterParameters>").toString();
        }
        case "DescribeEventSubscriptions": {
            // SubscriptionName does not narrow this list as it does in Redshift.
            StandIn.Page<JsonNode> page = page(eventSubscriptions, params);
            StringBuilder xml = new StringBuilder("<EventSubscriptionsList>");
            for (JsonNode subscription : page.items()) {
                xml.append("<EventSubscription>")
                        .append(StandIn.xml("CustSubscriptionId", text(subscription, "custSubscriptionId")))
                        .append(StandIn.xml("Status", text(subscription, "status"))).append("</EventSubscription>");
            }
            return xml.append("</EventSubscriptionsList>").append(StandIn.xml("Marker", page.next())).toString();
        }
        default:
            throw new StandInError(400, "InvalidAction", "Unknown action " + action);
        }
    }

    private StandIn.Page<JsonNode> page(List<JsonNode> items, Map<String, String> params) throws StandInError {
        String maxRecords = params.get("MaxRecords");
        try {
            return StandIn.page(items, params.get("Marker"), maxRecords == null ? null : Integer.valueOf(maxRecords), pageSize);
        } catch (NumberFormatException e) {
            throw new StandInError(400, "InvalidParameterValue", "Invalid MaxRecords: " + maxRecords);
        }
    }

    private static String text(JsonNode node, String field) {
        return node.hasNonNull(field) ? node.get(field).asText() : null;
    }
}
