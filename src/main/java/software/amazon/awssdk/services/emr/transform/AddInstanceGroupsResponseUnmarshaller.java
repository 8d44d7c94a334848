/*
 * Builds an AddInstanceGroupsResponse from the JSON reply: the JobFlowId string and the
 * InstanceGroupIds list of strings, read through the context.
 */
package software.amazon.awssdk.services.emr.transform;

import software.amazon.awssdk.core.runtime.transform.JsonUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.emr.model.AddInstanceGroupsResponse;

public class AddInstanceGroupsResponseUnmarshaller implements Unmarshaller<AddInstanceGroupsResponse, JsonUnmarshallerContext> {

    @Override
    public AddInstanceGroupsResponse unmarshall(JsonUnmarshallerContext context) throws Exception {
        // The whole builder chain runs inside unmarshall, so a failed read throws out before any
        // response exists.
        return AddInstanceGroupsResponse.builder()
                .jobFlowId(context.readString("JobFlowId"))
                .instanceGroupIds(context.readStringList("InstanceGroupIds"))
                .build();
    }

    /**
     * Shared because unmarshall keeps no state between calls.
     */
    private static final AddInstanceGroupsResponseUnmarshaller INSTANCE = new AddInstanceGroupsResponseUnmarshaller();

    public static AddInstanceGroupsResponseUnmarshaller getInstance() {
        return INSTANCE;
    }
}
