/*
 * Turns a ListClustersRequest into the JSON payload for the ListClusters operation, writing the
 * cluster-state filter list and the paging marker. At construction the protocol factory and the
 * operation name go to the EMRRequestMarshaller base class. marshallFields then passes each field
 * to the ProtocolMarshaller with its static binding.
 */
package software.amazon.awssdk.services.emr.transform;

import java.util.List;

import software.amazon.awssdk.annotations.SdkInternalApi;
import software.amazon.awssdk.core.protocol.MarshallingInfo;
import software.amazon.awssdk.core.protocol.MarshallingType;
import software.amazon.awssdk.core.protocol.ProtocolMarshaller;
import software.amazon.awssdk.core.protocol.json.SdkJsonProtocolFactory;
import software.amazon.awssdk.services.emr.model.ListClustersRequest;

@SdkInternalApi
public class ListClustersRequestMarshaller extends EMRRequestMarshaller<ListClustersRequest> {
    /**
     * ClusterStates is bound with the LIST type, so the whole collection goes to the marshaller in
     * one call.
     */
    private static final MarshallingInfo<List> CLUSTERSTATES_BINDING = payload(MarshallingType.LIST, "ClusterStates");
    private static final MarshallingInfo<String> MARKER_BINDING = payload(MarshallingType.STRING, "Marker");

    public ListClustersRequestMarshaller(SdkJsonProtocolFactory protocolFactory) {
        super(protocolFactory, "ListClusters");
    }

    @Override
    protected void marshallFields(ListClustersRequest listClustersRequest, ProtocolMarshaller protocolMarshaller) {
        protocolMarshaller.marshall(listClustersRequest.clusterStates(), CLUSTERSTATES_BINDING);
        protocolMarshaller.marshall(listClustersRequest.marker(), MARKER_BINDING);
    }
}
