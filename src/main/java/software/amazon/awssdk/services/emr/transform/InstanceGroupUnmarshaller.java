/*
 * Reads one instance group from a JSON object: four strings, the requested instance count as an
 * integer, and a nested AutoScalingPolicy object parsed by
 * AutoScalingPolicyDescriptionUnmarshaller. The class holds no state, and getInstance hands out
 * the one shared instance.
 */
package software.amazon.awssdk.services.emr.transform;

import software.amazon.awssdk.core.runtime.transform.JsonUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.emr.model.InstanceGroup;

public class InstanceGroupUnmarshaller implements Unmarshaller<InstanceGroup, JsonUnmarshallerContext> {

    @Override
    public InstanceGroup unmarshall(JsonUnmarshallerContext context) throws Exception {
        return InstanceGroup.builder()
                .id(context.readString("Id"))
                .name(context.readString("Name"))
                .instanceGroupType(context.readString("InstanceGroupType"))
                .instanceType(context.readString("InstanceType"))
                .requestedInstanceCount(context.readInteger("RequestedInstanceCount"))
                .autoScalingPolicy(context.readObject("AutoScalingPolicy", AutoScalingPolicyDescriptionUnmarshaller.getInstance()))
                .build();
    }

    private static final InstanceGroupUnmarshaller INSTANCE = new InstanceGroupUnmarshaller();

    public static InstanceGroupUnmarshaller getInstance() {
        return INSTANCE;
    }
}
