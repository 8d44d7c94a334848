/*
 * Builds a ListInstanceFleetsResponse from a JSON response context. It reads the InstanceFleets
 * array element by element with the shared InstanceFleetUnmarshaller, then reads the Marker string
 * that carries paging.
 */
package software.amazon.awssdk.services.emr.transform;

import software.amazon.awssdk.core.runtime.transform.JsonUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.emr.model.ListInstanceFleetsResponse;

public class ListInstanceFleetsResponseUnmarshaller implements Unmarshaller<ListInstanceFleetsResponse, JsonUnmarshallerContext> {

    @Override
    public ListInstanceFleetsResponse unmarshall(JsonUnmarshallerContext context) throws Exception {
        return ListInstanceFleetsResponse.builder()
                .instanceFleets(context.readList("InstanceFleets", InstanceFleetUnmarshaller.getInstance()))
                .marker(context.readString("Marker"))
                .build();
    }

    /**
     * A single shared instance is enough because the class has no fields that calls could disturb.
     */
    private static final ListInstanceFleetsResponseUnmarshaller INSTANCE = new ListInstanceFleetsResponseUnmarshaller();

    public static ListInstanceFleetsResponseUnmarshaller getInstance() {
        return INSTANCE;
    }
}
