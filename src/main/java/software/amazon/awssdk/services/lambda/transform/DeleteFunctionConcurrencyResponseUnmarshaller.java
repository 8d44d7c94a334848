/*
 * Produces a DeleteFunctionConcurrencyResponse for a reply to that operation without reading
 * anything from the context, so the result has no fields set. A single shared instance is handed
 * out by getInstance().
 */
package software.amazon.awssdk.services.lambda.transform;

import software.amazon.awssdk.core.runtime.transform.JsonUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.lambda.model.DeleteFunctionConcurrencyResponse;

public class DeleteFunctionConcurrencyResponseUnmarshaller implements
    Unmarshaller<DeleteFunctionConcurrencyResponse, JsonUnmarshallerContext> {

    @Override
    public DeleteFunctionConcurrencyResponse unmarshall(JsonUnmarshallerContext context) throws Exception {
        // Nothing from the context is copied into the builder, so any content in the reply is
        // ignored.
        DeleteFunctionConcurrencyResponse.Builder deleteFunctionConcurrencyResponseBuilder = DeleteFunctionConcurrencyResponse
            .builder();

        return deleteFunctionConcurrencyResponseBuilder.build();
    }

    /**
     * The class has no fields, so this one instance is reused for every reply.
     */
    private static final DeleteFunctionConcurrencyResponseUnmarshaller INSTANCE = new DeleteFunctionConcurrencyResponseUnmarshaller();

    public static DeleteFunctionConcurrencyResponseUnmarshaller getInstance() {
        return INSTANCE;
    }
}
