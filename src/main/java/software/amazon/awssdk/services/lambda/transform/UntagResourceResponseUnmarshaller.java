/*
 * Builds an UntagResourceResponse without reading anything from the JSON context, so each call
 * returns an empty response whatever the reply contains. One stateless instance is shared through
 * getInstance.
 */
package software.amazon.awssdk.services.lambda.transform;

import software.amazon.awssdk.core.runtime.transform.JsonUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.lambda.model.UntagResourceResponse;

public class UntagResourceResponseUnmarshaller implements Unmarshaller<UntagResourceResponse, JsonUnmarshallerContext> {

    @Override
    public UntagResourceResponse unmarshall(JsonUnmarshallerContext context) throws Exception {
        // Nothing is taken from the context, so an empty or unexpected body cannot make this step
        // throw.
        UntagResourceResponse.Builder untagResourceResponseBuilder = UntagResourceResponse.builder();
        return untagResourceResponseBuilder.build();
    }

    /**
     * Holds no fields, so one eagerly created instance serves every caller.
     */
    private static final UntagResourceResponseUnmarshaller INSTANCE = new UntagResourceResponseUnmarshaller();

    public static UntagResourceResponseUnmarshaller getInstance() {
        return INSTANCE;
    }
}
