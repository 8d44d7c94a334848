/*
 * Builds an InvokeAsyncResponse from a reply, taking only the HTTP status code. A shared instance
 * comes from getInstance().
 */
package software.amazon.awssdk.services.lambda.transform;

import software.amazon.awssdk.core.runtime.transform.JsonUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.lambda.model.InvokeAsyncResponse;

public class InvokeAsyncResponseUnmarshaller implements Unmarshaller<InvokeAsyncResponse, JsonUnmarshallerContext> {

    @Override
    public InvokeAsyncResponse unmarshall(JsonUnmarshallerContext context) throws Exception {
        InvokeAsyncResponse.Builder invokeAsyncResponseBuilder = InvokeAsyncResponse.builder();
        // Only the status code is copied. The reply body is not read, so the response carries no
        // other values from the service.
        invokeAsyncResponseBuilder.status(context.getHttpResponse().getStatusCode());

        return invokeAsyncResponseBuilder.build();
    }

    private static final InvokeAsyncResponseUnmarshaller INSTANCE = new InvokeAsyncResponseUnmarshaller();

    public static InvokeAsyncResponseUnmarshaller getInstance() {
        return INSTANCE;
    }
}
