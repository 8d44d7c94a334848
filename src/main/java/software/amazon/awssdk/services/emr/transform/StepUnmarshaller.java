/*
 * Builds a Step from a JSON object. Id, Name and ActionOnFailure are read as strings, and the
 * nested Status object is delegated to the shared StepStatusUnmarshaller.
 */
package software.amazon.awssdk.services.emr.transform;

import software.amazon.awssdk.core.runtime.transform.JsonUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.emr.model.Step;

public class StepUnmarshaller implements Unmarshaller<Step, JsonUnmarshallerContext> {

    @Override
    public Step unmarshall(JsonUnmarshallerContext context) throws Exception {
        // This reads the same members as StepSummaryUnmarshaller plus ActionOnFailure. The Status
        // sub-object is parsed by the same shared instance.
        return Step.builder()
                .id(context.readString("Id"))
                .name(context.readString("Name"))
                .actionOnFailure(context.readString("ActionOnFailure"))
                .status(context.readObject("Status", StepStatusUnmarshaller.getInstance()))
                .build();
    }

    private static final StepUnmarshaller INSTANCE = new StepUnmarshaller();

    public static StepUnmarshaller getInstance() {
        return INSTANCE;
    }
}
