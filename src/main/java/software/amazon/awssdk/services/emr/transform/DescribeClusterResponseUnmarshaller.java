/*
 * Reads a describe-cluster reply by handing the nested Cluster object to ClusterUnmarshaller and
 * wrapping the result in a DescribeClusterResponse. No state is held, so the single instance is
 * reused.
 */
package software.amazon.awssdk.services.emr.transform;

import software.amazon.awssdk.core.runtime.transform.JsonUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.emr.model.DescribeClusterResponse;

public class DescribeClusterResponseUnmarshaller implements Unmarshaller<DescribeClusterResponse, JsonUnmarshallerContext> {

    @Override
    public DescribeClusterResponse unmarshall(JsonUnmarshallerContext context) throws Exception {
        return DescribeClusterResponse.builder()
                .cluster(context.readObject("Cluster", ClusterUnmarshaller.getInstance()))
                .build();
    }

    private static final DescribeClusterResponseUnmarshaller INSTANCE = new DescribeClusterResponseUnmarshaller();

    public static DescribeClusterResponseUnmarshaller getInstance() {
        return INSTANCE;
    }
}
