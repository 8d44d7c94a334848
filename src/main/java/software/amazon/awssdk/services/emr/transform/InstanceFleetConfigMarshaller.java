/*
 * Writes an InstanceFleetConfig into an already started protocol marshaller as three payload
 * members: the fleet's name, its fleet type as a string, and its target on-demand capacity as an
 * integer. The single instance is created eagerly, reached through getInstance, and holds only
 * constant bindings, so all callers share it. Null arguments fail validation up front, and any
 * failure while writing a field is rethrown as an SdkClientException that carries the cause.
 */
package software.amazon.awssdk.services.emr.transform;

import software.amazon.awssdk.annotations.SdkInternalApi;
import software.amazon.awssdk.core.exception.SdkClientException;
import software.amazon.awssdk.core.protocol.MarshallingInfo;
import software.amazon.awssdk.core.protocol.MarshallingType;
import software.amazon.awssdk.core.protocol.ProtocolMarshaller;
import software.amazon.awssdk.services.emr.model.InstanceFleetConfig;
import software.amazon.awssdk.utils.Validate;

@SdkInternalApi
public class InstanceFleetConfigMarshaller {

    private static final MarshallingInfo<String> NAME_BINDING = EMRRequestMarshaller.payload(MarshallingType.STRING, "Name");
    private static final MarshallingInfo<String> INSTANCEFLEETTYPE_BINDING =
            EMRRequestMarshaller.payload(MarshallingType.STRING, "InstanceFleetType");
    /**
     * Bound as INTEGER rather than STRING, so the capacity is marshalled as a number.
     */
    private static final MarshallingInfo<Integer> TARGETONDEMANDCAPACITY_BINDING =
            EMRRequestMarshaller.payload(MarshallingType.INTEGER, "TargetOnDemandCapacity");

    private static final InstanceFleetConfigMarshaller INSTANCE = new InstanceFleetConfigMarshaller();

    private InstanceFleetConfigMarshaller() {
    }

    public static InstanceFleetConfigMarshaller getInstance() {
        return INSTANCE;
    }

    public void marshall(InstanceFleetConfig instanceFleetConfig, ProtocolMarshaller protocolMarshaller) {
        Validate.paramNotNull(instanceFleetConfig, "instanceFleetConfig");
        Validate.paramNotNull(protocolMarshaller, "protocolMarshaller");

        try {
            protocolMarshaller.marshall(instanceFleetConfig.name(), NAME_BINDING);
            // The fleet type is bound as STRING, and this code applies no check on which values
            // are allowed.
            protocolMarshaller.marshall(instanceFleetConfig.instanceFleetType(), INSTANCEFLEETTYPE_BINDING);
            protocolMarshaller.marshall(instanceFleetConfig.targetOnDemandCapacity(), TARGETONDEMANDCAPACITY_BINDING);
        } catch (Exception e) {
            throw new SdkClientException("Unable to marshall request to JSON: " + e.getMessage(), e);
        }
    }
}
