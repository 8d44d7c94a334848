/*
 * Turns a RemoveAutoScalingPolicyRequest into the JSON payload for the RemoveAutoScalingPolicy
 * operation. It writes only the ClusterId and InstanceGroupId strings. The protocol factory and
 * the operation name go to the EMRRequestMarshaller base class.
 */
package software.amazon.awssdk.services.emr.transform;

import software.amazon.awssdk.annotations.SdkInternalApi;
import software.amazon.awssdk.core.protocol.MarshallingInfo;
import software.amazon.awssdk.core.protocol.MarshallingType;
import software.amazon.awssdk.core.protocol.ProtocolMarshaller;
import software.amazon.awssdk.core.protocol.json.SdkJsonProtocolFactory;
import software.amazon.awssdk.services.emr.model.RemoveAutoScalingPolicyRequest;

@SdkInternalApi
public class RemoveAutoScalingPolicyRequestMarshaller extends EMRRequestMarshaller<RemoveAutoScalingPolicyRequest> {
    /**
     * These are the same two string keys the PutAutoScalingPolicy request marshaller writes, but
     * no policy structure follows them.
     */
    private static final MarshallingInfo<String> CLUSTERID_BINDING = payload(MarshallingType.STRING, "ClusterId");
    private static final MarshallingInfo<String> INSTANCEGROUPID_BINDING = payload(MarshallingType.STRING, "InstanceGroupId");

    public RemoveAutoScalingPolicyRequestMarshaller(SdkJsonProtocolFactory protocolFactory) {
        super(protocolFactory, "RemoveAutoScalingPolicy");
    }

    /**
     * Writes the cluster id first, then the instance group id.
     */
    @Override
    protected void marshallFields(RemoveAutoScalingPolicyRequest removeAutoScalingPolicyRequest, ProtocolMarshaller protocolMarshaller) {
        protocolMarshaller.marshall(removeAutoScalingPolicyRequest.clusterId(), CLUSTERID_BINDING);
        protocolMarshaller.marshall(removeAutoScalingPolicyRequest.instanceGroupId(), INSTANCEGROUPID_BINDING);
    }
}
