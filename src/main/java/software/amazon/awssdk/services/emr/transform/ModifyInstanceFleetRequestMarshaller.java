/*
 * Turns a ModifyInstanceFleetRequest into the JSON payload for the ModifyInstanceFleet operation.
 * It writes the ClusterId string and the InstanceFleet nested value. The protocol factory and the
 * operation name go to the EMRRequestMarshaller base class at construction.
 */
package software.amazon.awssdk.services.emr.transform;

import software.amazon.awssdk.annotations.SdkInternalApi;
import software.amazon.awssdk.core.protocol.MarshallingInfo;
import software.amazon.awssdk.core.protocol.MarshallingType;
import software.amazon.awssdk.core.protocol.ProtocolMarshaller;
import software.amazon.awssdk.core.protocol.StructuredPojo;
import software.amazon.awssdk.core.protocol.json.SdkJsonProtocolFactory;
import software.amazon.awssdk.services.emr.model.ModifyInstanceFleetRequest;

@SdkInternalApi
public class ModifyInstanceFleetRequestMarshaller extends EMRRequestMarshaller<ModifyInstanceFleetRequest> {
    private static final MarshallingInfo<String> CLUSTERID_BINDING = payload(MarshallingType.STRING, "ClusterId");
    /**
     * InstanceFleet is bound with MarshallingType.STRUCTURED and typed as a StructuredPojo, so the
     * ProtocolMarshaller receives it as a whole structure rather than as a scalar.
     */
    private static final MarshallingInfo<StructuredPojo> INSTANCEFLEET_BINDING = payload(MarshallingType.STRUCTURED, "InstanceFleet");

    public ModifyInstanceFleetRequestMarshaller(SdkJsonProtocolFactory protocolFactory) {
        super(protocolFactory, "ModifyInstanceFleet");
    }

    /**
     * The cluster id is written first, then the instance fleet structure.
     */
    @Override
    protected void marshallFields(ModifyInstanceFleetRequest modifyInstanceFleetRequest, ProtocolMarshaller protocolMarshaller) {
        protocolMarshaller.marshall(modifyInstanceFleetRequest.clusterId(), CLUSTERID_BINDING);
        protocolMarshaller.marshall(modifyInstanceFleetRequest.instanceFleet(), INSTANCEFLEET_BINDING);
    }
}
