/*
 * Builds a Cluster from JSON. It reads plain strings and booleans itself and hands the nested
 * Status object to ClusterStatusUnmarshaller and each Tags element to TagUnmarshaller.
 */
package software.amazon.awssdk.services.emr.transform;

import software.amazon.awssdk.core.runtime.transform.JsonUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.emr.model.Cluster;

public class ClusterUnmarshaller implements Unmarshaller<Cluster, JsonUnmarshallerContext> {

    @Override
    public Cluster unmarshall(JsonUnmarshallerContext context) throws Exception {
        // The nested readers share this context, and every read runs inside one builder chain, so
        // one failed read throws out before any Cluster is built.
        return Cluster.builder()
                .id(context.readString("Id"))
                .name(context.readString("Name"))
                .status(context.readObject("Status", ClusterStatusUnmarshaller.getInstance()))
                .releaseLabel(context.readString("ReleaseLabel"))
                .terminationProtected(context.readBoolean("TerminationProtected"))
                .visibleToAllUsers(context.readBoolean("VisibleToAllUsers"))
                .tags(context.readList("Tags", TagUnmarshaller.getInstance()))
                .build();
    }

    /**
     * Shared because unmarshall keeps no state between calls.
     */
    private static final ClusterUnmarshaller INSTANCE = new ClusterUnmarshaller();

    public static ClusterUnmarshaller getInstance() {
        return INSTANCE;
    }
}
