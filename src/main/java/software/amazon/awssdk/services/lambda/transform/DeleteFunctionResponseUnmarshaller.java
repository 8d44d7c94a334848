/*
 * Builds an empty DeleteFunctionResponse for a reply to that operation. The context is never read,
 * so nothing in the reply reaches the result.
 */
package software.amazon.awssdk.services.lambda.transform;

import software.amazon.awssdk.core.runtime.transform.JsonUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.lambda.model.DeleteFunctionResponse;

public class DeleteFunctionResponseUnmarshaller implements Unmarshaller<DeleteFunctionResponse, JsonUnmarshallerContext> {

    @Override
    public DeleteFunctionResponse unmarshall(JsonUnmarshallerContext context) throws Exception {
        DeleteFunctionResponse.Builder deleteFunctionResponseBuilder = DeleteFunctionResponse.builder();

        return deleteFunctionResponseBuilder.build();
    }

    /**
     * Shared instance from getInstance(). The class has no fields, so one object serves every
     * call.
     */
    private static final DeleteFunctionResponseUnmarshaller INSTANCE = new DeleteFunctionResponseUnmarshaller();

    public static DeleteFunctionResponseUnmarshaller getInstance() {
        return INSTANCE;
    }
}
