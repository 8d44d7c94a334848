/*
 * Writes an AddInstanceGroupsRequest as the JSON body of the AddInstanceGroups operation. The base
 * EMRRequestMarshaller gets the operation name from the constructor and calls marshallFields,
 * which writes the JobFlowId string and the InstanceGroups list under their JSON member names.
 */
package software.amazon.awssdk.services.emr.transform;

import java.util.List;

import software.amazon.awssdk.annotations.SdkInternalApi;
import software.amazon.awssdk.core.protocol.MarshallingInfo;
import software.amazon.awssdk.core.protocol.MarshallingType;
import software.amazon.awssdk.core.protocol.ProtocolMarshaller;
import software.amazon.awssdk.core.protocol.json.SdkJsonProtocolFactory;
import software.amazon.awssdk.services.emr.model.AddInstanceGroupsRequest;

@SdkInternalApi
public class AddInstanceGroupsRequestMarshaller extends EMRRequestMarshaller<AddInstanceGroupsRequest> {
    private static final MarshallingInfo<String> JOBFLOWID_BINDING = payload(MarshallingType.STRING, "JobFlowId");
    /**
     * LIST writes instanceGroups as a JSON array, each element marshalled by the protocol
     * marshaller in the list's order.
     */
    private static final MarshallingInfo<List> INSTANCEGROUPS_BINDING = payload(MarshallingType.LIST, "InstanceGroups");

    public AddInstanceGroupsRequestMarshaller(SdkJsonProtocolFactory protocolFactory) {
        super(protocolFactory, "AddInstanceGroups");
    }

    @Override
    protected void marshallFields(AddInstanceGroupsRequest addInstanceGroupsRequest, ProtocolMarshaller protocolMarshaller) {
        // Fields are written in binding order, the job flow id before the groups.
        protocolMarshaller.marshall(addInstanceGroupsRequest.jobFlowId(), JOBFLOWID_BINDING);
        protocolMarshaller.marshall(addInstanceGroupsRequest.instanceGroups(), INSTANCEGROUPS_BINDING);
    }
}
