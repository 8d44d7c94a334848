/*
 * Marshals a describe-cluster request, which carries only the cluster identifier, into the JSON
 * body under the member ClusterId. The base class sets the endpoint, the target and the error
 * handling from the operation name passed to it.
 */
package software.amazon.awssdk.services.emr.transform;

import software.amazon.awssdk.annotations.SdkInternalApi;
import software.amazon.awssdk.core.protocol.MarshallingInfo;
import software.amazon.awssdk.core.protocol.MarshallingType;
import software.amazon.awssdk.core.protocol.ProtocolMarshaller;
import software.amazon.awssdk.core.protocol.json.SdkJsonProtocolFactory;
import software.amazon.awssdk.services.emr.model.DescribeClusterRequest;

@SdkInternalApi
public class DescribeClusterRequestMarshaller extends EMRRequestMarshaller<DescribeClusterRequest> {
    private static final MarshallingInfo<String> CLUSTERID_BINDING = payload(MarshallingType.STRING, "ClusterId");

    public DescribeClusterRequestMarshaller(SdkJsonProtocolFactory protocolFactory) {
        // Through the base class, this name also gives the null-check label
        // describeClusterRequest.
        super(protocolFactory, "DescribeCluster");
    }

    @Override
    protected void marshallFields(DescribeClusterRequest describeClusterRequest, ProtocolMarshaller protocolMarshaller) {
        protocolMarshaller.marshall(describeClusterRequest.clusterId(), CLUSTERID_BINDING);
    }
}
