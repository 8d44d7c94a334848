// Stand-in service: Lambda's ListEventSourceMappings and ListFunctions over REST-JSON.
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * Seed member: {"eventSourceMappings": [{UUID, FunctionArn, EventSourceArn, State}],
 * "functions": [{FunctionName, FunctionArn, Runtime}]}, returned as given.
 */
final class Lambda implements RestService {
    private final List<JsonNode> eventSourceMappings = new ArrayList<>();
    private final List<JsonNode> functions = new ArrayList<>();
    private final int pageSize;

    Lambda(JsonNode seed, int pageSize) {
        seed.path("eventSourceMappings").forEach(eventSourceMappings::add);
        seed.path("functions").forEach(functions::add);
        this.pageSize = pageSize;
    }

    @Override
    public String pathPrefix() {
        return "/2015-03-31/";
    }

    @Override
    public JsonNode handle(String method, String path, Map<String, List<String>> query, JsonNode body) throws StandInError {
        if (method.equals("GET") && path.equals("/2015-03-31/event-source-mappings/")) {
            // FunctionName may be the function's name or its ARN.
            String functionName = first(query, "FunctionName");
            List<JsonNode> matching = new ArrayList<>();
            for (JsonNode mapping : eventSourceMappings) {
                String arn = mapping.path("FunctionArn").asText();
                if (functionName == null || arn.equals(functionName) || arn.endsWith(":function:" + functionName)) {
                    matching.add(mapping);
                }
            }
            return page("EventSourceMappings", matching, query);
        }
        if (method.equals("GET") && path.equals("/2015-03-31/functions/")) {
            // Query parameters such as FunctionVersion and MasterRegion are ignored here, so every
            // seeded function is paged.
            return page("Functions", functions, query);
        }
        throw new StandInError(404, "ResourceNotFoundException", "No operation at " + method + " " + path);
    }

    private JsonNode page(String listName, List<JsonNode> items, Map<String, List<String>> query) throws StandInError {
        Integer maxItems;
        try {
            maxItems = first(query, "MaxItems") == null ? null : Integer.valueOf(first(query, "MaxItems"));
        } catch (NumberFormatException e) {
            throw new StandInError(400, "InvalidParameterValueException", "Invalid MaxItems: " + first(query, "MaxItems"));
        }
        StandIn.Page<JsonNode> page = StandIn.page(items, first(query, "Marker"), maxItems, pageSize);
        ObjectNode reply = StandIn.MAPPER.createObjectNode();
        if (page.next() != null) {
            reply.put("NextMarker", page.next());
        }
        reply.putArray(listName).addAll(page.items());
        return reply;
    }

    private static String first(Map<String, List<String>> query, String name) {
        List<String> values = query.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }
}
