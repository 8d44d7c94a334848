/*
 * Builds a ClusterSummary from JSON: the Id and Name strings plus a nested Status object parsed by
 * ClusterStatusUnmarshaller.
 */
package software.amazon.awssdk.services.emr.transform;

import software.amazon.awssdk.core.runtime.transform.JsonUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.emr.model.ClusterSummary;

public class ClusterSummaryUnmarshaller implements Unmarshaller<ClusterSummary, JsonUnmarshallerContext> {

    @Override
    public ClusterSummary unmarshall(JsonUnmarshallerContext context) throws Exception {
        // The nested Status is handed to ClusterStatusUnmarshaller, the same one
        // ClusterUnmarshaller uses, so the two status shapes stay alike.
        return ClusterSummary.builder()
                .id(context.readString("Id"))
                .name(context.readString("Name"))
                .status(context.readObject("Status", ClusterStatusUnmarshaller.getInstance()))
                .build();
    }

    /**
     * Shared because unmarshall keeps no state.
     */
    private static final ClusterSummaryUnmarshaller INSTANCE = new ClusterSummaryUnmarshaller();

    public static ClusterSummaryUnmarshaller getInstance() {
        return INSTANCE;
    }
}
