/*
 * Writes an InstanceFleetModifyConfig into a protocol marshaller that a caller has started: the
 * fleet's identifier and its on-demand target. Like the other structure marshallers, it is an
 * eager, stateless singleton that rejects null arguments before writing. Any write failure is
 * wrapped in an SdkClientException carrying the cause's message.
 */
package software.amazon.awssdk.services.emr.transform;

import software.amazon.awssdk.annotations.SdkInternalApi;
import software.amazon.awssdk.core.exception.SdkClientException;
import software.amazon.awssdk.core.protocol.MarshallingInfo;
import software.amazon.awssdk.core.protocol.MarshallingType;
import software.amazon.awssdk.core.protocol.ProtocolMarshaller;
import software.amazon.awssdk.services.emr.model.InstanceFleetModifyConfig;
import software.amazon.awssdk.utils.Validate;

@SdkInternalApi
public class InstanceFleetModifyConfigMarshaller {

    /**
     * Unlike InstanceFleetConfigMarshaller, this writes an InstanceFleetId and no Name or
     * InstanceFleetType.
     */
    private static final MarshallingInfo<String> INSTANCEFLEETID_BINDING =
            EMRRequestMarshaller.payload(MarshallingType.STRING, "InstanceFleetId");
    private static final MarshallingInfo<Integer> TARGETONDEMANDCAPACITY_BINDING =
            EMRRequestMarshaller.payload(MarshallingType.INTEGER, "TargetOnDemandCapacity");

    private static final InstanceFleetModifyConfigMarshaller INSTANCE = new InstanceFleetModifyConfigMarshaller();

    private InstanceFleetModifyConfigMarshaller() {
    }

    public static InstanceFleetModifyConfigMarshaller getInstance() {
        return INSTANCE;
    }

    public void marshall(InstanceFleetModifyConfig instanceFleetModifyConfig, ProtocolMarshaller protocolMarshaller) {
        Validate.paramNotNull(instanceFleetModifyConfig, "instanceFleetModifyConfig");
        Validate.paramNotNull(protocolMarshaller, "protocolMarshaller");

        try {
            // If writing the id throws, the capacity is never written, because the exception
            // leaves the try block at once.
            protocolMarshaller.marshall(instanceFleetModifyConfig.instanceFleetId(), INSTANCEFLEETID_BINDING);
            protocolMarshaller.marshall(instanceFleetModifyConfig.targetOnDemandCapacity(), TARGETONDEMANDCAPACITY_BINDING);
        } catch (Exception e) {
            throw new SdkClientException("Unable to marshall request to JSON: " + e.getMessage(), e);
        }
    }
}
