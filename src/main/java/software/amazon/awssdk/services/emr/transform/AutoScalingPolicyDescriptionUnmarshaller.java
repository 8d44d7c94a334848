/*
 * Builds an AutoScalingPolicyDescription from JSON; its only member, Constraints, is a nested
 * object read by ScalingConstraintsUnmarshaller.
 */
package software.amazon.awssdk.services.emr.transform;

import software.amazon.awssdk.core.runtime.transform.JsonUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.emr.model.AutoScalingPolicyDescription;

public class AutoScalingPolicyDescriptionUnmarshaller implements Unmarshaller<AutoScalingPolicyDescription, JsonUnmarshallerContext> {

    @Override
    public AutoScalingPolicyDescription unmarshall(JsonUnmarshallerContext context) throws Exception {
        // readObject hands the nested Constraints object to ScalingConstraintsUnmarshaller, so any
        // change in how constraints are parsed belongs there.
        return AutoScalingPolicyDescription.builder()
                .constraints(context.readObject("Constraints", ScalingConstraintsUnmarshaller.getInstance()))
                .build();
    }

    /**
     * Shared because unmarshall keeps no state between calls.
     */
    private static final AutoScalingPolicyDescriptionUnmarshaller INSTANCE = new AutoScalingPolicyDescriptionUnmarshaller();

    public static AutoScalingPolicyDescriptionUnmarshaller getInstance() {
        return INSTANCE;
    }
}
