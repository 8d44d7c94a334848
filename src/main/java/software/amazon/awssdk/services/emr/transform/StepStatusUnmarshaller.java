/*
 * Reads a JSON step-status object into a StepStatus holding only its State string.
 * StepSummaryUnmarshaller and StepUnmarshaller reuse the shared instance for their nested Status
 * member.
 */
package software.amazon.awssdk.services.emr.transform;

import software.amazon.awssdk.core.runtime.transform.JsonUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.emr.model.StepStatus;

public class StepStatusUnmarshaller implements Unmarshaller<StepStatus, JsonUnmarshallerContext> {

    @Override
    public StepStatus unmarshall(JsonUnmarshallerContext context) throws Exception {
        // State is read as a plain string and handed to the builder unchanged.
        return StepStatus.builder()
                .state(context.readString("State"))
                .build();
    }

    private static final StepStatusUnmarshaller INSTANCE = new StepStatusUnmarshaller();

    public static StepStatusUnmarshaller getInstance() {
        return INSTANCE;
    }
}
