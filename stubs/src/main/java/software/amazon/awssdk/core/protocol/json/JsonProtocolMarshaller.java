// Replaces part of the core runtime: writes request fields into the URI, query, headers and JSON body.
package software.amazon.awssdk.core.protocol.json;

import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import software.amazon.awssdk.core.DefaultRequest;
import software.amazon.awssdk.core.Request;
import software.amazon.awssdk.core.exception.SdkClientException;
import software.amazon.awssdk.core.protocol.MarshallingInfo;
import software.amazon.awssdk.core.protocol.OperationInfo;
import software.amazon.awssdk.core.protocol.Protocol;
import software.amazon.awssdk.core.protocol.ProtocolRequestMarshaller;
import software.amazon.awssdk.core.protocol.StructuredPojo;
import software.amazon.awssdk.core.runtime.transform.PathMarshallers;

/**
 * Null values are left out. A structure writes its own fields into a nested object; a list in the
 * query becomes one parameter per element.
 */
class JsonProtocolMarshaller<T> implements ProtocolRequestMarshaller<T> {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final OperationInfo operationInfo;
    private final String protocolVersion;
    private final Request<T> request;
    private final Deque<ObjectNode> objects = new ArrayDeque<>();
    private String resourcePath;

    JsonProtocolMarshaller(OperationInfo operationInfo, T originalRequest, String protocolVersion) {
        this.operationInfo = operationInfo;
        this.protocolVersion = protocolVersion;
        this.request = new DefaultRequest<>(originalRequest, null);
    }

    @Override
    public void startMarshalling() {
        request.setHttpMethod(operationInfo.httpMethodName());
        resourcePath = operationInfo.requestUri();
        if (operationInfo.operationIdentifier() != null) {
            request.addHeader("X-Amz-Target", operationInfo.operationIdentifier());
        }
        objects.push(JsonNodeFactory.instance.objectNode());
    }

    @Override
    public <V> void marshall(V value, MarshallingInfo<V> marshallingInfo) {
        String name = marshallingInfo.marshallLocationName();
        switch (marshallingInfo.marshallLocation()) {
        case PATH:
            String text = value == null ? null : value.toString();
            resourcePath = resourcePath.contains("{" + name + "+}")
                    ? PathMarshallers.GREEDY.marshall(resourcePath, name, text)
                    : PathMarshallers.NON_GREEDY.marshall(resourcePath, name, text);
            break;
        case QUERY_PARAM:
            if (value instanceof List) {
                ((List<?>) value).forEach(element -> request.addParameter(name, String.valueOf(element)));
            } else if (value != null) {
                request.addParameter(name, value.toString());
            }
            break;
        case HEADER:
            if (value != null) {
                request.addHeader(name, value.toString());
            }
            break;
        default:
            if (value != null) {
                objects.peek().set(name, toJson(value));
            }
        }
    }

    private JsonNode toJson(Object value) {
        if (value instanceof StructuredPojo) {
            objects.push(JsonNodeFactory.instance.objectNode());
            ((StructuredPojo) value).marshall(this);
            return objects.pop();
        }
        if (value instanceof List) {
            ArrayNode array = JsonNodeFactory.instance.arrayNode();
            ((List<?>) value).forEach(element -> array.add(toJson(element)));
            return array;
        }
        if (value instanceof Map) {
            ObjectNode object = JsonNodeFactory.instance.objectNode();
            ((Map<?, ?>) value).forEach((key, element) -> object.set(String.valueOf(key), toJson(element)));
            return object;
        }
        if (value instanceof String || value instanceof Number || value instanceof Boolean) {
            return MAPPER.valueToTree(value);
        }
        // Only structures, lists, maps, strings, numbers and booleans are written here; an Instant
        // or binary value ends in this exception, while the SDK's marshaller writes timestamps as
        // epoch seconds and blobs as base64.
        throw new SdkClientException("Cannot write a " + value.getClass().getName() + " as JSON");
    }

    @Override
    public Request<T> finishMarshalling() {
        request.setResourcePath(resourcePath);
        ObjectNode body = objects.pop();
        // A JSON 1.1 call always sends a body, if only {}.
        if (operationInfo.protocol() == Protocol.AWS_JSON || operationInfo.hasPayloadMembers() || body.size() > 0) {
            request.setContent(body.toString().getBytes(StandardCharsets.UTF_8));
            request.addHeader("Content-Type", operationInfo.protocol() == Protocol.AWS_JSON
                    ? "application/x-amz-json-" + protocolVersion : "application/json");
        }
        return request;
    }
}
