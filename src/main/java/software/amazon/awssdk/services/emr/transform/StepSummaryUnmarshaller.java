/*
 * Builds a StepSummary from a JSON object. Id and Name are read as strings, and the nested Status
 * object is handed to the shared StepStatusUnmarshaller through readObject.
 */
package software.amazon.awssdk.services.emr.transform;

import software.amazon.awssdk.core.runtime.transform.JsonUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.emr.model.StepSummary;

public class StepSummaryUnmarshaller implements Unmarshaller<StepSummary, JsonUnmarshallerContext> {

    @Override
    public StepSummary unmarshall(JsonUnmarshallerContext context) throws Exception {
        // Delegating Status keeps its parsing in one place, shared with StepUnmarshaller, so a
        // change there reaches both.
        return StepSummary.builder()
                .id(context.readString("Id"))
                .name(context.readString("Name"))
                .status(context.readObject("Status", StepStatusUnmarshaller.getInstance()))
                .build();
    }

    private static final StepSummaryUnmarshaller INSTANCE = new StepSummaryUnmarshaller();

    public static StepSummaryUnmarshaller getInstance() {
        return INSTANCE;
    }
}
