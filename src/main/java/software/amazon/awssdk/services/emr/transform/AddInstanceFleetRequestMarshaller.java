/*
 * Writes an AddInstanceFleetRequest as the JSON body of the AddInstanceFleet operation. The base
 * EMRRequestMarshaller receives the operation name in the constructor and calls marshallFields,
 * which writes each request field under its JSON member name through the static bindings.
 */
package software.amazon.awssdk.services.emr.transform;

import software.amazon.awssdk.annotations.SdkInternalApi;
import software.amazon.awssdk.core.protocol.MarshallingInfo;
import software.amazon.awssdk.core.protocol.MarshallingType;
import software.amazon.awssdk.core.protocol.ProtocolMarshaller;
import software.amazon.awssdk.core.protocol.StructuredPojo;
import software.amazon.awssdk.core.protocol.json.SdkJsonProtocolFactory;
import software.amazon.awssdk.services.emr.model.AddInstanceFleetRequest;

@SdkInternalApi
public class AddInstanceFleetRequestMarshaller extends EMRRequestMarshaller<AddInstanceFleetRequest> {
    /**
     * Each binding pairs a JSON member name with its wire type; changing a name string changes the
     * key sent.
     */
    private static final MarshallingInfo<String> CLUSTERID_BINDING = payload(MarshallingType.STRING, "ClusterId");
    private static final MarshallingInfo<StructuredPojo> INSTANCEFLEET_BINDING = payload(MarshallingType.STRUCTURED, "InstanceFleet");

    public AddInstanceFleetRequestMarshaller(SdkJsonProtocolFactory protocolFactory) {
        super(protocolFactory, "AddInstanceFleet");
    }

    @Override
    protected void marshallFields(AddInstanceFleetRequest addInstanceFleetRequest, ProtocolMarshaller protocolMarshaller) {
        protocolMarshaller.marshall(addInstanceFleetRequest.clusterId(), CLUSTERID_BINDING);
        // STRUCTURED writes the fleet as a nested JSON object under InstanceFleet rather than as a
        // plain value.
        protocolMarshaller.marshall(addInstanceFleetRequest.instanceFleet(), INSTANCEFLEET_BINDING);
    }
}
