/*
 * Builds a ClusterStatus from JSON by reading its State member as a string; both cluster
 * unmarshallers use it for their nested Status object.
 */
package software.amazon.awssdk.services.emr.transform;

import software.amazon.awssdk.core.runtime.transform.JsonUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.emr.model.ClusterStatus;

public class ClusterStatusUnmarshaller implements Unmarshaller<ClusterStatus, JsonUnmarshallerContext> {

    @Override
    public ClusterStatus unmarshall(JsonUnmarshallerContext context) throws Exception {
        // State is read as a plain string, so the builder gets whatever text the reply holds.
        return ClusterStatus.builder()
                .state(context.readString("State"))
                .build();
    }

    /**
     * Shared by every cluster read, which works since unmarshall keeps no state.
     */
    private static final ClusterStatusUnmarshaller INSTANCE = new ClusterStatusUnmarshaller();

    public static ClusterStatusUnmarshaller getInstance() {
        return INSTANCE;
    }
}
