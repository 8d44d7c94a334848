/*
 * Builds an AddTagsResponse without reading anything from the reply.
 */
package software.amazon.awssdk.services.emr.transform;

import software.amazon.awssdk.core.runtime.transform.JsonUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.emr.model.AddTagsResponse;

public class AddTagsResponseUnmarshaller implements Unmarshaller<AddTagsResponse, JsonUnmarshallerContext> {

    @Override
    public AddTagsResponse unmarshall(JsonUnmarshallerContext context) throws Exception {
        // The context is never read, so any members in the reply body are ignored and every result
        // is an empty response.
        return AddTagsResponse.builder().build();
    }

    /**
     * One shared instance is enough since unmarshall keeps no state.
     */
    private static final AddTagsResponseUnmarshaller INSTANCE = new AddTagsResponseUnmarshaller();

    public static AddTagsResponseUnmarshaller getInstance() {
        return INSTANCE;
    }
}
