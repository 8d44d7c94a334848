/*
 * Builds a TagResourceResponse without reading anything from the JSON context, so each call
 * returns an empty response regardless of the reply body. One stateless instance is shared through
 * getInstance.
 */
package software.amazon.awssdk.services.lambda.transform;

import software.amazon.awssdk.core.runtime.transform.JsonUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.lambda.model.TagResourceResponse;

public class TagResourceResponseUnmarshaller implements Unmarshaller<TagResourceResponse, JsonUnmarshallerContext> {

    @Override
    public TagResourceResponse unmarshall(JsonUnmarshallerContext context) throws Exception {
        // The context argument is ignored, so an empty or unexpected body does not make this step
        // fail.
        TagResourceResponse.Builder tagResourceResponseBuilder = TagResourceResponse.builder();
        return tagResourceResponseBuilder.build();
    }

    /**
     * Has no fields, so one instance can be reused by any number of callers.
     */
    private static final TagResourceResponseUnmarshaller INSTANCE = new TagResourceResponseUnmarshaller();

    public static TagResourceResponseUnmarshaller getInstance() {
        return INSTANCE;
    }
}
