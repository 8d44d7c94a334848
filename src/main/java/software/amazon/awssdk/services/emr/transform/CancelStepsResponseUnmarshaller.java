/*
 * Builds a CancelStepsResponse from the JSON reply by reading CancelStepsInfoList, each element
 * parsed by CancelStepsInfoUnmarshaller.
 */
package software.amazon.awssdk.services.emr.transform;

import software.amazon.awssdk.core.runtime.transform.JsonUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.emr.model.CancelStepsResponse;

public class CancelStepsResponseUnmarshaller implements Unmarshaller<CancelStepsResponse, JsonUnmarshallerContext> {

    @Override
    public CancelStepsResponse unmarshall(JsonUnmarshallerContext context) throws Exception {
        // readList calls CancelStepsInfoUnmarshaller once per array element, keeping the reply's
        // order.
        return CancelStepsResponse.builder()
                .cancelStepsInfoList(context.readList("CancelStepsInfoList", CancelStepsInfoUnmarshaller.getInstance()))
                .build();
    }

    /**
     * Shared because unmarshall keeps no state between calls.
     */
    private static final CancelStepsResponseUnmarshaller INSTANCE = new CancelStepsResponseUnmarshaller();

    public static CancelStepsResponseUnmarshaller getInstance() {
        return INSTANCE;
    }
}
