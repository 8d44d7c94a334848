/*
 * Turns a PutAutoScalingPolicyRequest into the JSON payload for the PutAutoScalingPolicy
 * operation. It writes the ClusterId and InstanceGroupId strings, followed by the
 * AutoScalingPolicy structure. The protocol factory and the operation name go to the
 * EMRRequestMarshaller base class at construction.
 */
package software.amazon.awssdk.services.emr.transform;

import software.amazon.awssdk.annotations.SdkInternalApi;
import software.amazon.awssdk.core.protocol.MarshallingInfo;
import software.amazon.awssdk.core.protocol.MarshallingType;
import software.amazon.awssdk.core.protocol.ProtocolMarshaller;
import software.amazon.awssdk.core.protocol.StructuredPojo;
import software.amazon.awssdk.core.protocol.json.SdkJsonProtocolFactory;
import software.amazon.awssdk.services.emr.model.PutAutoScalingPolicyRequest;

@SdkInternalApi
public class PutAutoScalingPolicyRequestMarshaller extends EMRRequestMarshaller<PutAutoScalingPolicyRequest> {
    private static final MarshallingInfo<String> CLUSTERID_BINDING = payload(MarshallingType.STRING, "ClusterId");
    private static final MarshallingInfo<String> INSTANCEGROUPID_BINDING = payload(MarshallingType.STRING, "InstanceGroupId");
    /**
     * AutoScalingPolicy is bound with MarshallingType.STRUCTURED and typed as a StructuredPojo, so
     * it is handed over as a whole nested value rather than as a string.
     */
    private static final MarshallingInfo<StructuredPojo> AUTOSCALINGPOLICY_BINDING = payload(MarshallingType.STRUCTURED, "AutoScalingPolicy");

    public PutAutoScalingPolicyRequestMarshaller(SdkJsonProtocolFactory protocolFactory) {
        super(protocolFactory, "PutAutoScalingPolicy");
    }

    /**
     * Writes the fields in this order: cluster id, instance group id, policy.
     */
    @Override
    protected void marshallFields(PutAutoScalingPolicyRequest putAutoScalingPolicyRequest, ProtocolMarshaller protocolMarshaller) {
        protocolMarshaller.marshall(putAutoScalingPolicyRequest.clusterId(), CLUSTERID_BINDING);
        protocolMarshaller.marshall(putAutoScalingPolicyRequest.instanceGroupId(), INSTANCEGROUPID_BINDING);
        protocolMarshaller.marshall(putAutoScalingPolicyRequest.autoScalingPolicy(), AUTOSCALINGPOLICY_BINDING);
    }
}
