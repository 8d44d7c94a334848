/*
 * Turns a ListInstanceGroupsRequest into the JSON payload for the ListInstanceGroups operation.
 * The constructor passes the protocol factory and the operation name to the EMRRequestMarshaller
 * base class. marshallFields writes the ClusterId and Marker strings through static bindings.
 */
package software.amazon.awssdk.services.emr.transform;

import software.amazon.awssdk.annotations.SdkInternalApi;
import software.amazon.awssdk.core.protocol.MarshallingInfo;
import software.amazon.awssdk.core.protocol.MarshallingType;
import software.amazon.awssdk.core.protocol.ProtocolMarshaller;
import software.amazon.awssdk.core.protocol.json.SdkJsonProtocolFactory;
import software.amazon.awssdk.services.emr.model.ListInstanceGroupsRequest;

@SdkInternalApi
public class ListInstanceGroupsRequestMarshaller extends EMRRequestMarshaller<ListInstanceGroupsRequest> {
    private static final MarshallingInfo<String> CLUSTERID_BINDING = payload(MarshallingType.STRING, "ClusterId");
    private static final MarshallingInfo<String> MARKER_BINDING = payload(MarshallingType.STRING, "Marker");

    public ListInstanceGroupsRequestMarshaller(SdkJsonProtocolFactory protocolFactory) {
        super(protocolFactory, "ListInstanceGroups");
    }

    /**
     * Hands the cluster id, then the marker, to the ProtocolMarshaller; this method neither
     * validates nor transforms either value.
     */
    @Override
    protected void marshallFields(ListInstanceGroupsRequest listInstanceGroupsRequest, ProtocolMarshaller protocolMarshaller) {
        protocolMarshaller.marshall(listInstanceGroupsRequest.clusterId(), CLUSTERID_BINDING);
        protocolMarshaller.marshall(listInstanceGroupsRequest.marker(), MARKER_BINDING);
    }
}
