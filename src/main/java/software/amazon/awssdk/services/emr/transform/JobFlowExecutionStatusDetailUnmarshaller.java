/*
 * Reads a job flow's execution status object into a JobFlowExecutionStatusDetail, taking only its
 * State member as a string. JobFlowDetailUnmarshaller calls it for the nested
 * ExecutionStatusDetail, and its single stateless instance is shared.
 */
package software.amazon.awssdk.services.emr.transform;

import software.amazon.awssdk.core.runtime.transform.JsonUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.emr.model.JobFlowExecutionStatusDetail;

public class JobFlowExecutionStatusDetailUnmarshaller implements Unmarshaller<JobFlowExecutionStatusDetail, JsonUnmarshallerContext> {

    @Override
    public JobFlowExecutionStatusDetail unmarshall(JsonUnmarshallerContext context) throws Exception {
        return JobFlowExecutionStatusDetail.builder()
                .state(context.readString("State"))
                .build();
    }

    private static final JobFlowExecutionStatusDetailUnmarshaller INSTANCE = new JobFlowExecutionStatusDetailUnmarshaller();

    public static JobFlowExecutionStatusDetailUnmarshaller getInstance() {
        return INSTANCE;
    }
}
