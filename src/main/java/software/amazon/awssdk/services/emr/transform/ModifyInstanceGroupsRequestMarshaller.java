/*
 * Turns a ModifyInstanceGroupsRequest into the JSON payload for the ModifyInstanceGroups
 * operation. It writes the ClusterId string and the InstanceGroups list. The protocol factory and
 * the operation name go to the EMRRequestMarshaller base class.
 */
package software.amazon.awssdk.services.emr.transform;

import java.util.List;

import software.amazon.awssdk.annotations.SdkInternalApi;
import software.amazon.awssdk.core.protocol.MarshallingInfo;
import software.amazon.awssdk.core.protocol.MarshallingType;
import software.amazon.awssdk.core.protocol.ProtocolMarshaller;
import software.amazon.awssdk.core.protocol.json.SdkJsonProtocolFactory;
import software.amazon.awssdk.services.emr.model.ModifyInstanceGroupsRequest;

@SdkInternalApi
public class ModifyInstanceGroupsRequestMarshaller extends EMRRequestMarshaller<ModifyInstanceGroupsRequest> {
    private static final MarshallingInfo<String> CLUSTERID_BINDING = payload(MarshallingType.STRING, "ClusterId");
    /**
     * InstanceGroups is bound with the LIST type, so all the group entries are handed over in one
     * marshall call.
     */
    private static final MarshallingInfo<List> INSTANCEGROUPS_BINDING = payload(MarshallingType.LIST, "InstanceGroups");

    public ModifyInstanceGroupsRequestMarshaller(SdkJsonProtocolFactory protocolFactory) {
        super(protocolFactory, "ModifyInstanceGroups");
    }

    /**
     * Writes the cluster id, then the instance group list, with no checks or changes made here.
     */
    @Override
    protected void marshallFields(ModifyInstanceGroupsRequest modifyInstanceGroupsRequest, ProtocolMarshaller protocolMarshaller) {
        protocolMarshaller.marshall(modifyInstanceGroupsRequest.clusterId(), CLUSTERID_BINDING);
        protocolMarshaller.marshall(modifyInstanceGroupsRequest.instanceGroups(), INSTANCEGROUPS_BINDING);
    }
}
