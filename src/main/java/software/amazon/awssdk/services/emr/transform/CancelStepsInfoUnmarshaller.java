/*
 * Builds a CancelStepsInfo from one JSON object, reading StepId, Status and Reason as strings;
 * CancelStepsResponseUnmarshaller uses it for each list element.
 */
package software.amazon.awssdk.services.emr.transform;

import software.amazon.awssdk.core.runtime.transform.JsonUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.emr.model.CancelStepsInfo;

public class CancelStepsInfoUnmarshaller implements Unmarshaller<CancelStepsInfo, JsonUnmarshallerContext> {

    @Override
    public CancelStepsInfo unmarshall(JsonUnmarshallerContext context) throws Exception {
        // Status is read as a plain string here; the builder receives whatever text the reply
        // holds.
        return CancelStepsInfo.builder()
                .stepId(context.readString("StepId"))
                .status(context.readString("Status"))
                .reason(context.readString("Reason"))
                .build();
    }

    /**
     * Shared by every list element read, which works because unmarshall keeps no state.
     */
    private static final CancelStepsInfoUnmarshaller INSTANCE = new CancelStepsInfoUnmarshaller();

    public static CancelStepsInfoUnmarshaller getInstance() {
        return INSTANCE;
    }
}
