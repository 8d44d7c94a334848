// Replaces part of the core runtime: how an operation's reply is read.
package software.amazon.awssdk.core.protocol.json;

public class JsonOperationMetadata {
    private boolean payloadJson;

    /** Whether the reply body is JSON; when it is not, the body is not parsed. */
    public JsonOperationMetadata withPayloadJson(boolean payloadJson) {
        this.payloadJson = payloadJson;
        return this;
    }

    /** No operation here streams its reply; the flag is accepted and not kept. */
    public JsonOperationMetadata withHasStreamingSuccessResponse(boolean hasStreamingSuccessResponse) {
        return this;
    }

    public boolean isPayloadJson() {
        return payloadJson;
    }
}
