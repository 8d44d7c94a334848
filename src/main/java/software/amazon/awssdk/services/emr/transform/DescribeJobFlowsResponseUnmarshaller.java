/*
 * Converts a describe-job-flows reply into a DescribeJobFlowsResponse by reading the JobFlows
 * array, passing each element through JobFlowDetailUnmarshaller. The class is stateless and shared
 * through getInstance.
 */
package software.amazon.awssdk.services.emr.transform;

import software.amazon.awssdk.core.runtime.transform.JsonUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.emr.model.DescribeJobFlowsResponse;

public class DescribeJobFlowsResponseUnmarshaller implements Unmarshaller<DescribeJobFlowsResponse, JsonUnmarshallerContext> {

    @Override
    public DescribeJobFlowsResponse unmarshall(JsonUnmarshallerContext context) throws Exception {
        return DescribeJobFlowsResponse.builder()
                .jobFlows(context.readList("JobFlows", JobFlowDetailUnmarshaller.getInstance()))
                .build();
    }

    private static final DescribeJobFlowsResponseUnmarshaller INSTANCE = new DescribeJobFlowsResponseUnmarshaller();

    public static DescribeJobFlowsResponseUnmarshaller getInstance() {
        return INSTANCE;
    }
}
