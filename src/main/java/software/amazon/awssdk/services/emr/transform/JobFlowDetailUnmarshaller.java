/*
 * Reads one job flow entry from a JSON object: JobFlowId and Name as strings, and the nested
 * ExecutionStatusDetail object through JobFlowExecutionStatusDetailUnmarshaller.
 * DescribeJobFlowsResponseUnmarshaller applies it to each element of the JobFlows list, and it
 * holds no state.
 */
package software.amazon.awssdk.services.emr.transform;

import software.amazon.awssdk.core.runtime.transform.JsonUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.emr.model.JobFlowDetail;

public class JobFlowDetailUnmarshaller implements Unmarshaller<JobFlowDetail, JsonUnmarshallerContext> {

    @Override
    public JobFlowDetail unmarshall(JsonUnmarshallerContext context) throws Exception {
        return JobFlowDetail.builder()
                .jobFlowId(context.readString("JobFlowId"))
                .name(context.readString("Name"))
                .executionStatusDetail(context.readObject("ExecutionStatusDetail", JobFlowExecutionStatusDetailUnmarshaller.getInstance()))
                .build();
    }

    private static final JobFlowDetailUnmarshaller INSTANCE = new JobFlowDetailUnmarshaller();

    public static JobFlowDetailUnmarshaller getInstance() {
        return INSTANCE;
    }
}
