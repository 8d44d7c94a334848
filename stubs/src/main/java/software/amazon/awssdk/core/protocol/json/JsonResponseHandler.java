// Replaces part of the core runtime: reads a JSON reply with an unmarshaller.
package software.amazon.awssdk.core.protocol.json;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;

import software.amazon.awssdk.core.http.HttpResponse;
import software.amazon.awssdk.core.http.HttpResponseHandler;
import software.amazon.awssdk.core.runtime.transform.JsonUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;

class JsonResponseHandler<T> implements HttpResponseHandler<T> {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final Unmarshaller<T, JsonUnmarshallerContext> unmarshaller;
    private final boolean payloadJson;

    JsonResponseHandler(Unmarshaller<T, JsonUnmarshallerContext> unmarshaller, boolean payloadJson) {
        this.unmarshaller = unmarshaller;
        this.payloadJson = payloadJson;
    }

    @Override
    public T handle(HttpResponse response) throws Exception {
        return unmarshaller.unmarshall(new JsonUnmarshallerContext(parse(response, payloadJson), response));
    }

    /** An empty body, or one that is not JSON, reads as {}. */
    static JsonNode parse(HttpResponse response, boolean payloadJson) throws Exception {
        if (!payloadJson || response.getContent().length == 0) {
            return JsonNodeFactory.instance.objectNode();
        }
        // This stub reads the whole body into a tree, while the public handler gives unmarshallers
        // a streaming Jackson parser, or none for a non-JSON body.
        return MAPPER.readTree(response.getContent());
    }
}
