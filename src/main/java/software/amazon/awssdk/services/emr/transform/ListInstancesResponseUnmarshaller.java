/*
 * Builds a ListInstancesResponse from a JSON response context. The Instances array is read with
 * the shared InstanceUnmarshaller for each element, and Marker is read as a string for the next
 * page.
 */
package software.amazon.awssdk.services.emr.transform;

import software.amazon.awssdk.core.runtime.transform.JsonUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.emr.model.ListInstancesResponse;

public class ListInstancesResponseUnmarshaller implements Unmarshaller<ListInstancesResponse, JsonUnmarshallerContext> {

    @Override
    public ListInstancesResponse unmarshall(JsonUnmarshallerContext context) throws Exception {
        return ListInstancesResponse.builder()
                .instances(context.readList("Instances", InstanceUnmarshaller.getInstance()))
                .marker(context.readString("Marker"))
                .build();
    }

    /**
     * Shared singleton; the class has no fields, so one object can serve every call.
     */
    private static final ListInstancesResponseUnmarshaller INSTANCE = new ListInstancesResponseUnmarshaller();

    public static ListInstancesResponseUnmarshaller getInstance() {
        return INSTANCE;
    }
}
