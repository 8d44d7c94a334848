/*
 * Reads one cluster instance from a JSON object into an Instance with three string fields: its own
 * Id, the Ec2InstanceId, and the InstanceGroupId. The stateless singleton is shared by all
 * callers.
 */
package software.amazon.awssdk.services.emr.transform;

import software.amazon.awssdk.core.runtime.transform.JsonUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.emr.model.Instance;

public class InstanceUnmarshaller implements Unmarshaller<Instance, JsonUnmarshallerContext> {

    @Override
    public Instance unmarshall(JsonUnmarshallerContext context) throws Exception {
        return Instance.builder()
                .id(context.readString("Id"))
                .ec2InstanceId(context.readString("Ec2InstanceId"))
                .instanceGroupId(context.readString("InstanceGroupId"))
                .build();
    }

    private static final InstanceUnmarshaller INSTANCE = new InstanceUnmarshaller();

    public static InstanceUnmarshaller getInstance() {
        return INSTANCE;
    }
}
