// Replaces part of the core runtime: the JSON settings and error table of a client.
package software.amazon.awssdk.core.protocol.json;

import java.util.ArrayList;
import java.util.List;

import software.amazon.awssdk.core.exception.SdkServiceException;

public class JsonClientMetadata {
    private final List<JsonErrorShapeMetadata> errorShapes = new ArrayList<>();
    private String protocolVersion;
    private Class<? extends SdkServiceException> baseServiceExceptionClass;

    public JsonClientMetadata withProtocolVersion(String protocolVersion) {
        this.protocolVersion = protocolVersion;
        return this;
    }

    /** Only plain JSON is spoken here; the CBOR and Ion flags are accepted and not kept. */
    public JsonClientMetadata withSupportsCbor(boolean supportsCbor) {
        return this;
    }

    public JsonClientMetadata withSupportsIon(boolean supportsIon) {
        return this;
    }

    public JsonClientMetadata withBaseServiceExceptionClass(Class<? extends SdkServiceException> baseServiceExceptionClass) {
        this.baseServiceExceptionClass = baseServiceExceptionClass;
        return this;
    }

    public JsonClientMetadata addErrorMetadata(JsonErrorShapeMetadata errorShapeMetadata) {
        errorShapes.add(errorShapeMetadata);
        return this;
    }

    public String getProtocolVersion() {
        return protocolVersion;
    }

    public Class<? extends SdkServiceException> getBaseServiceExceptionClass() {
        return baseServiceExceptionClass;
    }

    public List<JsonErrorShapeMetadata> getErrorShapes() {
        return errorShapes;
    }
}
