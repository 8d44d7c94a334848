/*
 * Builds a ListStepsResponse from a JSON response context. The Steps array is read with the shared
 * StepSummaryUnmarshaller as the element reader, and Marker is read as a string for the next page.
 */
package software.amazon.awssdk.services.emr.transform;

import software.amazon.awssdk.core.runtime.transform.JsonUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.emr.model.ListStepsResponse;

public class ListStepsResponseUnmarshaller implements Unmarshaller<ListStepsResponse, JsonUnmarshallerContext> {

    @Override
    public ListStepsResponse unmarshall(JsonUnmarshallerContext context) throws Exception {
        return ListStepsResponse.builder()
                .steps(context.readList("Steps", StepSummaryUnmarshaller.getInstance()))
                .marker(context.readString("Marker"))
                .build();
    }

    /**
     * Shared singleton; the class has no fields.
     */
    private static final ListStepsResponseUnmarshaller INSTANCE = new ListStepsResponseUnmarshaller();

    public static ListStepsResponseUnmarshaller getInstance() {
        return INSTANCE;
    }
}
