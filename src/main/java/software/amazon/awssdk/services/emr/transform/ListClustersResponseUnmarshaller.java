/*
 * Builds a ListClustersResponse from a JSON response context. The Clusters array is read with the
 * shared ClusterSummaryUnmarshaller as the element reader, and Marker is read as a string for the
 * next page.
 */
package software.amazon.awssdk.services.emr.transform;

import software.amazon.awssdk.core.runtime.transform.JsonUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.emr.model.ListClustersResponse;

public class ListClustersResponseUnmarshaller implements Unmarshaller<ListClustersResponse, JsonUnmarshallerContext> {

    @Override
    public ListClustersResponse unmarshall(JsonUnmarshallerContext context) throws Exception {
        return ListClustersResponse.builder()
                .clusters(context.readList("Clusters", ClusterSummaryUnmarshaller.getInstance()))
                .marker(context.readString("Marker"))
                .build();
    }

    /**
     * One shared instance; the class holds no fields, so a single object serves every call.
     */
    private static final ListClustersResponseUnmarshaller INSTANCE = new ListClustersResponseUnmarshaller();

    public static ListClustersResponseUnmarshaller getInstance() {
        return INSTANCE;
    }
}
