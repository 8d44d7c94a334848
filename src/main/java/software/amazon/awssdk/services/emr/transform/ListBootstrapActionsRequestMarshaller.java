/*
 * Turns a ListBootstrapActionsRequest into the JSON payload for the ListBootstrapActions
 * operation. The constructor hands the protocol factory and the operation name to the
 * EMRRequestMarshaller base class. marshallFields then writes the cluster id and the paging marker
 * through the static bindings.
 */
package software.amazon.awssdk.services.emr.transform;

import software.amazon.awssdk.annotations.SdkInternalApi;
import software.amazon.awssdk.core.protocol.MarshallingInfo;
import software.amazon.awssdk.core.protocol.MarshallingType;
import software.amazon.awssdk.core.protocol.ProtocolMarshaller;
import software.amazon.awssdk.core.protocol.json.SdkJsonProtocolFactory;
import software.amazon.awssdk.services.emr.model.ListBootstrapActionsRequest;

@SdkInternalApi
public class ListBootstrapActionsRequestMarshaller extends EMRRequestMarshaller<ListBootstrapActionsRequest> {
    /**
     * Binds the request's clusterId to the payload key ClusterId as a string. It is built once
     * when the class loads and reused by every marshall call.
     */
    private static final MarshallingInfo<String> CLUSTERID_BINDING = payload(MarshallingType.STRING, "ClusterId");
    private static final MarshallingInfo<String> MARKER_BINDING = payload(MarshallingType.STRING, "Marker");

    public ListBootstrapActionsRequestMarshaller(SdkJsonProtocolFactory protocolFactory) {
        super(protocolFactory, "ListBootstrapActions");
    }

    /**
     * Writes the cluster id first and the marker second, straight from the request's accessors,
     * with no checks here.
     */
    @Override
    protected void marshallFields(ListBootstrapActionsRequest listBootstrapActionsRequest, ProtocolMarshaller protocolMarshaller) {
        protocolMarshaller.marshall(listBootstrapActionsRequest.clusterId(), CLUSTERID_BINDING);
        protocolMarshaller.marshall(listBootstrapActionsRequest.marker(), MARKER_BINDING);
    }
}
