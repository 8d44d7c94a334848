/*
 * Builds a RemoveAutoScalingPolicyResponse without reading the context. Every call returns a new
 * response with no fields set.
 */
package software.amazon.awssdk.services.emr.transform;

import software.amazon.awssdk.core.runtime.transform.JsonUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.emr.model.RemoveAutoScalingPolicyResponse;

public class RemoveAutoScalingPolicyResponseUnmarshaller implements Unmarshaller<RemoveAutoScalingPolicyResponse, JsonUnmarshallerContext> {

    @Override
    public RemoveAutoScalingPolicyResponse unmarshall(JsonUnmarshallerContext context) throws Exception {
        return RemoveAutoScalingPolicyResponse.builder().build();
    }

    /**
     * Shared singleton; the class holds no fields.
     */
    private static final RemoveAutoScalingPolicyResponseUnmarshaller INSTANCE = new RemoveAutoScalingPolicyResponseUnmarshaller();

    public static RemoveAutoScalingPolicyResponseUnmarshaller getInstance() {
        return INSTANCE;
    }
}
