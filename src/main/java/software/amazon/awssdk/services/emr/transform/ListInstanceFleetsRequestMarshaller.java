/*
 * Turns a ListInstanceFleetsRequest into the JSON payload for the ListInstanceFleets operation.
 * The protocol factory and the operation name go to the EMRRequestMarshaller base class.
 * marshallFields writes the ClusterId and Marker strings using bindings that are built once per
 * class.
 */
package software.amazon.awssdk.services.emr.transform;

import software.amazon.awssdk.annotations.SdkInternalApi;
import software.amazon.awssdk.core.protocol.MarshallingInfo;
import software.amazon.awssdk.core.protocol.MarshallingType;
import software.amazon.awssdk.core.protocol.ProtocolMarshaller;
import software.amazon.awssdk.core.protocol.json.SdkJsonProtocolFactory;
import software.amazon.awssdk.services.emr.model.ListInstanceFleetsRequest;

@SdkInternalApi
public class ListInstanceFleetsRequestMarshaller extends EMRRequestMarshaller<ListInstanceFleetsRequest> {
    private static final MarshallingInfo<String> CLUSTERID_BINDING = payload(MarshallingType.STRING, "ClusterId");
    private static final MarshallingInfo<String> MARKER_BINDING = payload(MarshallingType.STRING, "Marker");

    public ListInstanceFleetsRequestMarshaller(SdkJsonProtocolFactory protocolFactory) {
        super(protocolFactory, "ListInstanceFleets");
    }

    /**
     * Writes the cluster id before the marker, each taken directly from the request's accessor and
     * paired with its binding.
     */
    @Override
    protected void marshallFields(ListInstanceFleetsRequest listInstanceFleetsRequest, ProtocolMarshaller protocolMarshaller) {
        protocolMarshaller.marshall(listInstanceFleetsRequest.clusterId(), CLUSTERID_BINDING);
        protocolMarshaller.marshall(listInstanceFleetsRequest.marker(), MARKER_BINDING);
    }
}
