/*
 * Builds a PutAutoScalingPolicyResponse from a JSON response context. It reads ClusterId and
 * InstanceGroupId as strings. The AutoScalingPolicy key is read with
 * AutoScalingPolicyDescriptionUnmarshaller, a different reader from the type the request
 * marshaller sends under the same key.
 */
package software.amazon.awssdk.services.emr.transform;

import software.amazon.awssdk.core.runtime.transform.JsonUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.emr.model.PutAutoScalingPolicyResponse;

public class PutAutoScalingPolicyResponseUnmarshaller implements Unmarshaller<PutAutoScalingPolicyResponse, JsonUnmarshallerContext> {

    @Override
    public PutAutoScalingPolicyResponse unmarshall(JsonUnmarshallerContext context) throws Exception {
        return PutAutoScalingPolicyResponse.builder()
                .clusterId(context.readString("ClusterId"))
                .instanceGroupId(context.readString("InstanceGroupId"))
                .autoScalingPolicy(context.readObject("AutoScalingPolicy", AutoScalingPolicyDescriptionUnmarshaller.getInstance()))
                .build();
    }

    /**
     * One shared instance; the class has no fields, so it carries no state between responses.
     */
    private static final PutAutoScalingPolicyResponseUnmarshaller INSTANCE = new PutAutoScalingPolicyResponseUnmarshaller();

    public static PutAutoScalingPolicyResponseUnmarshaller getInstance() {
        return INSTANCE;
    }
}
