/*
 * Turns a ListInstancesRequest into the JSON payload for the ListInstances operation. It writes
 * three string fields: ClusterId, InstanceGroupId and Marker. The protocol factory and the
 * operation name go to the EMRRequestMarshaller base class at construction.
 */
package software.amazon.awssdk.services.emr.transform;

import software.amazon.awssdk.annotations.SdkInternalApi;
import software.amazon.awssdk.core.protocol.MarshallingInfo;
import software.amazon.awssdk.core.protocol.MarshallingType;
import software.amazon.awssdk.core.protocol.ProtocolMarshaller;
import software.amazon.awssdk.core.protocol.json.SdkJsonProtocolFactory;
import software.amazon.awssdk.services.emr.model.ListInstancesRequest;

@SdkInternalApi
public class ListInstancesRequestMarshaller extends EMRRequestMarshaller<ListInstancesRequest> {
    private static final MarshallingInfo<String> CLUSTERID_BINDING = payload(MarshallingType.STRING, "ClusterId");
    /**
     * InstanceGroupId is an extra string key beside ClusterId. The other List request marshallers
     * in this package that take a cluster id also write a Marker, but none of them writes a group
     * id.
     */
    private static final MarshallingInfo<String> INSTANCEGROUPID_BINDING = payload(MarshallingType.STRING, "InstanceGroupId");
    private static final MarshallingInfo<String> MARKER_BINDING = payload(MarshallingType.STRING, "Marker");

    public ListInstancesRequestMarshaller(SdkJsonProtocolFactory protocolFactory) {
        super(protocolFactory, "ListInstances");
    }

    /**
     * Writes the fields in this order: cluster id, group id, marker.
     */
    @Override
    protected void marshallFields(ListInstancesRequest listInstancesRequest, ProtocolMarshaller protocolMarshaller) {
        protocolMarshaller.marshall(listInstancesRequest.clusterId(), CLUSTERID_BINDING);
        protocolMarshaller.marshall(listInstancesRequest.instanceGroupId(), INSTANCEGROUPID_BINDING);
        protocolMarshaller.marshall(listInstancesRequest.marker(), MARKER_BINDING);
    }
}
