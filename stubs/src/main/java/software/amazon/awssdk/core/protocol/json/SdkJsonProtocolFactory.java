// Replaces part of the core runtime: makes the request marshallers and reply handlers of a JSON client.
package software.amazon.awssdk.core.protocol.json;

import software.amazon.awssdk.core.exception.SdkServiceException;
import software.amazon.awssdk.core.http.HttpResponseHandler;
import software.amazon.awssdk.core.protocol.OperationInfo;
import software.amazon.awssdk.core.protocol.ProtocolRequestMarshaller;
import software.amazon.awssdk.core.runtime.transform.JsonUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;

public class SdkJsonProtocolFactory {
    private final JsonClientMetadata metadata;

    public SdkJsonProtocolFactory(JsonClientMetadata metadata) {
        this.metadata = metadata;
    }

    public <T> ProtocolRequestMarshaller<T> createProtocolMarshaller(OperationInfo operationInfo, T originalRequest) {
        return new JsonProtocolMarshaller<>(operationInfo, originalRequest, metadata.getProtocolVersion());
    }

    public <T> HttpResponseHandler<T> createResponseHandler(JsonOperationMetadata operationMetadata,
                                                            Unmarshaller<T, JsonUnmarshallerContext> responseUnmarshaller) {
        return new JsonResponseHandler<>(responseUnmarshaller, operationMetadata.isPayloadJson());
    }

    public HttpResponseHandler<SdkServiceException> createErrorResponseHandler(JsonErrorResponseMetadata errorResponseMetadata) {
        // The metadata argument is ignored, so every client gets the default error format; the
        // SDK's factory passes its settings on to the handler.
        return new JsonErrorResponseHandler(metadata);
    }
}
