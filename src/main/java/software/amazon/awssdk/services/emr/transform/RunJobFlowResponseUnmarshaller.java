/*
 * Builds a RunJobFlowResponse from a JSON response context. It reads only the JobFlowId string;
 * any other keys in the context are ignored.
 */
package software.amazon.awssdk.services.emr.transform;

import software.amazon.awssdk.core.runtime.transform.JsonUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.emr.model.RunJobFlowResponse;

public class RunJobFlowResponseUnmarshaller implements Unmarshaller<RunJobFlowResponse, JsonUnmarshallerContext> {

    @Override
    public RunJobFlowResponse unmarshall(JsonUnmarshallerContext context) throws Exception {
        return RunJobFlowResponse.builder()
                .jobFlowId(context.readString("JobFlowId"))
                .build();
    }

    /**
     * One shared instance; the class has no fields.
     */
    private static final RunJobFlowResponseUnmarshaller INSTANCE = new RunJobFlowResponseUnmarshaller();

    public static RunJobFlowResponseUnmarshaller getInstance() {
        return INSTANCE;
    }
}
