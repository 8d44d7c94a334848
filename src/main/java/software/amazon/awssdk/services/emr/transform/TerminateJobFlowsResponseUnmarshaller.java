/*
 * Produces the response for TerminateJobFlows, which has no fields. The context is never read, and
 * each call returns a new, empty TerminateJobFlowsResponse.
 */
package software.amazon.awssdk.services.emr.transform;

import software.amazon.awssdk.core.runtime.transform.JsonUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.emr.model.TerminateJobFlowsResponse;

public class TerminateJobFlowsResponseUnmarshaller implements Unmarshaller<TerminateJobFlowsResponse, JsonUnmarshallerContext> {

    @Override
    public TerminateJobFlowsResponse unmarshall(JsonUnmarshallerContext context) throws Exception {
        // The reply body is not parsed; an empty response is built whatever it contains.
        return TerminateJobFlowsResponse.builder().build();
    }

    private static final TerminateJobFlowsResponseUnmarshaller INSTANCE = new TerminateJobFlowsResponseUnmarshaller();

    public static TerminateJobFlowsResponseUnmarshaller getInstance() {
        return INSTANCE;
    }
}
