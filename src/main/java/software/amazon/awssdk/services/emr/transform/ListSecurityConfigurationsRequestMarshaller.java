/*
 * Turns a ListSecurityConfigurationsRequest into the JSON payload for the
 * ListSecurityConfigurations operation. Only the paging marker is written; unlike the cluster
 * listings beside it, there is no ClusterId binding.
 */
package software.amazon.awssdk.services.emr.transform;

import software.amazon.awssdk.annotations.SdkInternalApi;
import software.amazon.awssdk.core.protocol.MarshallingInfo;
import software.amazon.awssdk.core.protocol.MarshallingType;
import software.amazon.awssdk.core.protocol.ProtocolMarshaller;
import software.amazon.awssdk.core.protocol.json.SdkJsonProtocolFactory;
import software.amazon.awssdk.services.emr.model.ListSecurityConfigurationsRequest;

@SdkInternalApi
public class ListSecurityConfigurationsRequestMarshaller extends EMRRequestMarshaller<ListSecurityConfigurationsRequest> {
    private static final MarshallingInfo<String> MARKER_BINDING = payload(MarshallingType.STRING, "Marker");

    public ListSecurityConfigurationsRequestMarshaller(SdkJsonProtocolFactory protocolFactory) {
        super(protocolFactory, "ListSecurityConfigurations");
    }

    /**
     * The only field written is the marker.
     */
    @Override
    protected void marshallFields(ListSecurityConfigurationsRequest listSecurityConfigurationsRequest, ProtocolMarshaller protocolMarshaller) {
        protocolMarshaller.marshall(listSecurityConfigurationsRequest.marker(), MARKER_BINDING);
    }
}
