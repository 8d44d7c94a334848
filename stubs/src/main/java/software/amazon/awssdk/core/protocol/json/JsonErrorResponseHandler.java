// Replaces part of the core runtime: turns a JSON error reply into the exception its code is mapped to.
package software.amazon.awssdk.core.protocol.json;

import com.fasterxml.jackson.databind.JsonNode;

import software.amazon.awssdk.core.exception.SdkServiceException;
import software.amazon.awssdk.core.http.HttpResponse;
import software.amazon.awssdk.core.http.HttpResponseHandler;

/**
 * The code is the body's __type (after any '#'), else the x-amzn-ErrorType header (before any
 * ':'). A code in the client's error table gives its class; any other gives the base class.
 */
class JsonErrorResponseHandler implements HttpResponseHandler<SdkServiceException> {
    private final JsonClientMetadata metadata;

    JsonErrorResponseHandler(JsonClientMetadata metadata) {
        this.metadata = metadata;
    }

    @Override
    public SdkServiceException handle(HttpResponse response) throws Exception {
        JsonNode body = JsonResponseHandler.parse(response, true);
        String errorCode = body.path("__type").textValue();
        if (errorCode != null) {
            errorCode = errorCode.substring(errorCode.indexOf('#') + 1);
        } else if (response.getHeader("x-amzn-ErrorType") != null) {
            errorCode = response.getHeader("x-amzn-ErrorType").split(":")[0];
        }
        String message = body.has("message") ? body.path("message").textValue() : body.path("Message").textValue();

        Class<? extends SdkServiceException> exceptionClass = metadata.getBaseServiceExceptionClass() != null
                ? metadata.getBaseServiceExceptionClass() : SdkServiceException.class;
        for (JsonErrorShapeMetadata shape : metadata.getErrorShapes()) {
            if (shape.getErrorCode().equals(errorCode)) {
                exceptionClass = shape.getModeledClass();
            }
        }
        SdkServiceException exception = exceptionClass.getConstructor(String.class).newInstance(message);
        // Only the code and message are set on the exception; the SDK's own handler also records
        // the HTTP status code and request ID on it.
        exception.errorCode(errorCode);
        return exception;
    }
}
