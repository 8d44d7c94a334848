/*
 * Writes an InstanceGroupModifyConfig, the group's identifier and its instance count, into a
 * protocol marshaller that a caller has started. It mirrors InstanceGroupConfigMarshaller but
 * sends InstanceGroupId in place of the name, role and type. The class holds only constants, so
 * its eagerly built singleton is shared. Null arguments are rejected before any write, and write
 * failures become SdkClientException.
 */
package software.amazon.awssdk.services.emr.transform;

import software.amazon.awssdk.annotations.SdkInternalApi;
import software.amazon.awssdk.core.exception.SdkClientException;
import software.amazon.awssdk.core.protocol.MarshallingInfo;
import software.amazon.awssdk.core.protocol.MarshallingType;
import software.amazon.awssdk.core.protocol.ProtocolMarshaller;
import software.amazon.awssdk.services.emr.model.InstanceGroupModifyConfig;
import software.amazon.awssdk.utils.Validate;

@SdkInternalApi
public class InstanceGroupModifyConfigMarshaller {

    private static final MarshallingInfo<String> INSTANCEGROUPID_BINDING =
            EMRRequestMarshaller.payload(MarshallingType.STRING, "InstanceGroupId");
    /**
     * Uses the same member name as InstanceGroupConfigMarshaller's count binding, so both
     * structures send the count under InstanceCount.
     */
    private static final MarshallingInfo<Integer> INSTANCECOUNT_BINDING =
            EMRRequestMarshaller.payload(MarshallingType.INTEGER, "InstanceCount");

    private static final InstanceGroupModifyConfigMarshaller INSTANCE = new InstanceGroupModifyConfigMarshaller();

    private InstanceGroupModifyConfigMarshaller() {
    }

    public static InstanceGroupModifyConfigMarshaller getInstance() {
        return INSTANCE;
    }

    public void marshall(InstanceGroupModifyConfig instanceGroupModifyConfig, ProtocolMarshaller protocolMarshaller) {
        Validate.paramNotNull(instanceGroupModifyConfig, "instanceGroupModifyConfig");
        Validate.paramNotNull(protocolMarshaller, "protocolMarshaller");

        try {
            protocolMarshaller.marshall(instanceGroupModifyConfig.instanceGroupId(), INSTANCEGROUPID_BINDING);
            protocolMarshaller.marshall(instanceGroupModifyConfig.instanceCount(), INSTANCECOUNT_BINDING);
        } catch (Exception e) {
            throw new SdkClientException("Unable to marshall request to JSON: " + e.getMessage(), e);
        }
    }
}
