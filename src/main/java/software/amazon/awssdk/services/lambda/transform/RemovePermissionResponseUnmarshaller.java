/*
 * Builds a RemovePermissionResponse without reading anything from the JSON context, so each call
 * returns an empty response whatever the reply body holds. A single stateless instance is shared
 * through getInstance.
 */
package software.amazon.awssdk.services.lambda.transform;

import software.amazon.awssdk.core.runtime.transform.JsonUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.lambda.model.RemovePermissionResponse;

public class RemovePermissionResponseUnmarshaller implements Unmarshaller<RemovePermissionResponse, JsonUnmarshallerContext> {

    @Override
    public RemovePermissionResponse unmarshall(JsonUnmarshallerContext context) throws Exception {
        // The context is never read, so an empty or unexpected body cannot make this step fail.
        RemovePermissionResponse.Builder removePermissionResponseBuilder = RemovePermissionResponse.builder();
        return removePermissionResponseBuilder.build();
    }

    /**
     * Holds no fields, so sharing one instance across callers and threads needs no coordination.
     */
    private static final RemovePermissionResponseUnmarshaller INSTANCE = new RemovePermissionResponseUnmarshaller();

    public static RemovePermissionResponseUnmarshaller getInstance() {
        return INSTANCE;
    }
}
