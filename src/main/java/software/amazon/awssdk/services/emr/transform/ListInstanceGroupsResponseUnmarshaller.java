/*
 * Builds a ListInstanceGroupsResponse from a JSON response context. It reads the InstanceGroups
 * array with the shared InstanceGroupUnmarshaller as the element reader, and reads Marker as a
 * string for the following page.
 */
package software.amazon.awssdk.services.emr.transform;

import software.amazon.awssdk.core.runtime.transform.JsonUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.emr.model.ListInstanceGroupsResponse;

public class ListInstanceGroupsResponseUnmarshaller implements Unmarshaller<ListInstanceGroupsResponse, JsonUnmarshallerContext> {

    @Override
    public ListInstanceGroupsResponse unmarshall(JsonUnmarshallerContext context) throws Exception {
        return ListInstanceGroupsResponse.builder()
                .instanceGroups(context.readList("InstanceGroups", InstanceGroupUnmarshaller.getInstance()))
                .marker(context.readString("Marker"))
                .build();
    }

    /**
     * One shared instance; with no fields in the class, it keeps no state from one response to the
     * next.
     */
    private static final ListInstanceGroupsResponseUnmarshaller INSTANCE = new ListInstanceGroupsResponseUnmarshaller();

    public static ListInstanceGroupsResponseUnmarshaller getInstance() {
        return INSTANCE;
    }
}
