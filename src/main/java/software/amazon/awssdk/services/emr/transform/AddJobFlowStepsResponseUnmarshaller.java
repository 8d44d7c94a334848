/*
 * Builds an AddJobFlowStepsResponse from the JSON reply by reading its one member, StepIds, as a
 * list of strings.
 */
package software.amazon.awssdk.services.emr.transform;

import software.amazon.awssdk.core.runtime.transform.JsonUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.emr.model.AddJobFlowStepsResponse;

public class AddJobFlowStepsResponseUnmarshaller implements Unmarshaller<AddJobFlowStepsResponse, JsonUnmarshallerContext> {

    @Override
    public AddJobFlowStepsResponse unmarshall(JsonUnmarshallerContext context) throws Exception {
        // A failed read throws out of unmarshall before build(), so no partial response is
        // returned.
        return AddJobFlowStepsResponse.builder()
                .stepIds(context.readStringList("StepIds"))
                .build();
    }

    /**
     * Shared because unmarshall holds no state between calls.
     */
    private static final AddJobFlowStepsResponseUnmarshaller INSTANCE = new AddJobFlowStepsResponseUnmarshaller();

    public static AddJobFlowStepsResponseUnmarshaller getInstance() {
        return INSTANCE;
    }
}
