/*
 * Builds an AddInstanceFleetResponse from the JSON reply, reading the ClusterId and
 * InstanceFleetId strings through the shared context; callers reach the one stateless instance
 * through getInstance().
 */
package software.amazon.awssdk.services.emr.transform;

import software.amazon.awssdk.core.runtime.transform.JsonUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.emr.model.AddInstanceFleetResponse;

public class AddInstanceFleetResponseUnmarshaller implements Unmarshaller<AddInstanceFleetResponse, JsonUnmarshallerContext> {

    @Override
    public AddInstanceFleetResponse unmarshall(JsonUnmarshallerContext context) throws Exception {
        // All reads happen inside one builder chain, so if a read throws, the exception leaves
        // unmarshall and no partial response is built.
        return AddInstanceFleetResponse.builder()
                .clusterId(context.readString("ClusterId"))
                .instanceFleetId(context.readString("InstanceFleetId"))
                .build();
    }

    /**
     * One shared instance is enough because unmarshall keeps no state between calls.
     */
    private static final AddInstanceFleetResponseUnmarshaller INSTANCE = new AddInstanceFleetResponseUnmarshaller();

    public static AddInstanceFleetResponseUnmarshaller getInstance() {
        return INSTANCE;
    }
}
