// Replaces part of the core runtime: a parsed JSON reply, or one node of it, for the JSON unmarshallers.
package software.amazon.awssdk.core.runtime.transform;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.databind.JsonNode;

import software.amazon.awssdk.core.http.HttpResponse;

/**
 * The read methods take a member of the current node by its wire name; a missing or null member
 * reads as null.
 */
public class JsonUnmarshallerContext {
    private final JsonNode currentNode;
    private final HttpResponse httpResponse;

    public JsonUnmarshallerContext(JsonNode currentNode, HttpResponse httpResponse) {
        this.currentNode = currentNode;
        this.httpResponse = httpResponse;
    }

    public HttpResponse getHttpResponse() {
        return httpResponse;
    }

    public JsonNode getCurrentNode() {
        return currentNode;
    }

    public String readString(String name) {
        JsonNode node = member(name);
        return node == null ? null : node.asText();
    }

    public Integer readInteger(String name) {
        JsonNode node = member(name);
        return node == null ? null : node.asInt();
    }

    public Boolean readBoolean(String name) {
        JsonNode node = member(name);
        return node == null ? null : node.asBoolean();
    }

    /** Times are epoch seconds, with a fraction for milliseconds. */
    public Instant readInstant(String name) {
        JsonNode node = member(name);
        return node == null ? null : Instant.ofEpochMilli(Math.round(node.asDouble() * 1000));
    }

    public <T> T readObject(String name, Unmarshaller<T, JsonUnmarshallerContext> unmarshaller) throws Exception {
        JsonNode node = member(name);
        return node == null ? null : unmarshaller.unmarshall(new JsonUnmarshallerContext(node, httpResponse));
    }

    public <T> List<T> readList(String name, Unmarshaller<T, JsonUnmarshallerContext> elementUnmarshaller) throws Exception {
        JsonNode node = member(name);
        if (node == null) {
            return null;
        }
        List<T> list = new ArrayList<>();
        for (JsonNode element : node) {
            list.add(elementUnmarshaller.unmarshall(new JsonUnmarshallerContext(element, httpResponse)));
        }
        return list;
    }

    public List<String> readStringList(String name) throws Exception {
        return readList(name, context -> context.getCurrentNode().asText());
    }

    private JsonNode member(String name) {
        JsonNode node = currentNode.get(name);
        return node == null || node.isNull() ? null : node;
    }
}
