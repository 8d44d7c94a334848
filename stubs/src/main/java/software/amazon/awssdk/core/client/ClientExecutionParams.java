// Replaces part of the core runtime: what one call needs: the input, its marshaller and the two reply handlers.
package software.amazon.awssdk.core.client;

import software.amazon.awssdk.core.Request;
import software.amazon.awssdk.core.exception.SdkServiceException;
import software.amazon.awssdk.core.http.HttpResponseHandler;
import software.amazon.awssdk.core.runtime.transform.Marshaller;

/**
 * Not generic: the clients build it raw, and the handler takes the result type from the call site.
 */
public class ClientExecutionParams {
    private Object input;
    private Marshaller<? extends Request<?>, ?> marshaller;
    private HttpResponseHandler<?> responseHandler;
    private HttpResponseHandler<? extends SdkServiceException> errorResponseHandler;

    public ClientExecutionParams withInput(Object input) {
        this.input = input;
        return this;
    }

    public ClientExecutionParams withMarshaller(Marshaller<? extends Request<?>, ?> marshaller) {
        this.marshaller = marshaller;
        return this;
    }

    public ClientExecutionParams withResponseHandler(HttpResponseHandler<?> responseHandler) {
        this.responseHandler = responseHandler;
        return this;
    }

    public ClientExecutionParams withErrorResponseHandler(
            HttpResponseHandler<? extends SdkServiceException> errorResponseHandler) {
        this.errorResponseHandler = errorResponseHandler;
        return this;
    }

    public Object getInput() {
        return input;
    }

    public Marshaller<? extends Request<?>, ?> getMarshaller() {
        return marshaller;
    }

    public HttpResponseHandler<?> getResponseHandler() {
        return responseHandler;
    }

    public HttpResponseHandler<? extends SdkServiceException> getErrorResponseHandler() {
        return errorResponseHandler;
    }
}
