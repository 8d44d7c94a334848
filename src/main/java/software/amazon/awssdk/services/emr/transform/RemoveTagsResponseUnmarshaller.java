/*
 * Builds a RemoveTagsResponse without reading the context; every call returns a new response with
 * no fields set.
 */
package software.amazon.awssdk.services.emr.transform;

import software.amazon.awssdk.core.runtime.transform.JsonUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.emr.model.RemoveTagsResponse;

public class RemoveTagsResponseUnmarshaller implements Unmarshaller<RemoveTagsResponse, JsonUnmarshallerContext> {

    @Override
    public RemoveTagsResponse unmarshall(JsonUnmarshallerContext context) throws Exception {
        return RemoveTagsResponse.builder().build();
    }

    /**
     * Shared singleton; the class has no fields.
     */
    private static final RemoveTagsResponseUnmarshaller INSTANCE = new RemoveTagsResponseUnmarshaller();

    public static RemoveTagsResponseUnmarshaller getInstance() {
        return INSTANCE;
    }
}
