/*
 * Reads one instance fleet from a JSON object into an InstanceFleet: Id, Name and
 * InstanceFleetType as strings, and TargetOnDemandCapacity as an integer. It reads the same
 * members InstanceFleetConfigMarshaller writes, plus Id, and is a stateless shared singleton.
 */
package software.amazon.awssdk.services.emr.transform;

import software.amazon.awssdk.core.runtime.transform.JsonUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.emr.model.InstanceFleet;

public class InstanceFleetUnmarshaller implements Unmarshaller<InstanceFleet, JsonUnmarshallerContext> {

    @Override
    public InstanceFleet unmarshall(JsonUnmarshallerContext context) throws Exception {
        return InstanceFleet.builder()
                .id(context.readString("Id"))
                .name(context.readString("Name"))
                .instanceFleetType(context.readString("InstanceFleetType"))
                .targetOnDemandCapacity(context.readInteger("TargetOnDemandCapacity"))
                .build();
    }

    private static final InstanceFleetUnmarshaller INSTANCE = new InstanceFleetUnmarshaller();

    public static InstanceFleetUnmarshaller getInstance() {
        return INSTANCE;
    }
}
