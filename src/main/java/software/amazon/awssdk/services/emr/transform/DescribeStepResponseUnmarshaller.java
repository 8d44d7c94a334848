/*
 * Builds a DescribeStepResponse by passing the reply's Step object to StepUnmarshaller. The
 * stateless singleton from getInstance is reused for every reply.
 */
package software.amazon.awssdk.services.emr.transform;

import software.amazon.awssdk.core.runtime.transform.JsonUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.emr.model.DescribeStepResponse;

public class DescribeStepResponseUnmarshaller implements Unmarshaller<DescribeStepResponse, JsonUnmarshallerContext> {

    @Override
    public DescribeStepResponse unmarshall(JsonUnmarshallerContext context) throws Exception {
        return DescribeStepResponse.builder()
                .step(context.readObject("Step", StepUnmarshaller.getInstance()))
                .build();
    }

    private static final DescribeStepResponseUnmarshaller INSTANCE = new DescribeStepResponseUnmarshaller();

    public static DescribeStepResponseUnmarshaller getInstance() {
        return INSTANCE;
    }
}
