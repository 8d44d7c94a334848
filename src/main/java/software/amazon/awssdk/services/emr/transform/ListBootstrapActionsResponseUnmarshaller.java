/*
 * Builds a ListBootstrapActionsResponse from a JSON response context. It reads the
 * BootstrapActions array with the shared CommandUnmarshaller as the element reader, and reads
 * Marker as a string for fetching the next page.
 */
package software.amazon.awssdk.services.emr.transform;

import software.amazon.awssdk.core.runtime.transform.JsonUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.emr.model.ListBootstrapActionsResponse;

public class ListBootstrapActionsResponseUnmarshaller implements Unmarshaller<ListBootstrapActionsResponse, JsonUnmarshallerContext> {

    @Override
    public ListBootstrapActionsResponse unmarshall(JsonUnmarshallerContext context) throws Exception {
        return ListBootstrapActionsResponse.builder()
                .bootstrapActions(context.readList("BootstrapActions", CommandUnmarshaller.getInstance()))
                .marker(context.readString("Marker"))
                .build();
    }

    /**
     * Every caller gets this one shared instance. The class has no fields, so sharing it carries
     * no state from one call to the next.
     */
    private static final ListBootstrapActionsResponseUnmarshaller INSTANCE = new ListBootstrapActionsResponseUnmarshaller();

    public static ListBootstrapActionsResponseUnmarshaller getInstance() {
        return INSTANCE;
    }
}
