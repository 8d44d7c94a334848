/*
 * Turns a SetVisibleToAllUsersRequest into the JSON body of the SetVisibleToAllUsers operation.
 * The constructor passes that operation name to the superclass. marshallFields writes the payload:
 * the job flow id list and the visibility flag.
 */
package software.amazon.awssdk.services.emr.transform;

import java.util.List;

import software.amazon.awssdk.annotations.SdkInternalApi;
import software.amazon.awssdk.core.protocol.MarshallingInfo;
import software.amazon.awssdk.core.protocol.MarshallingType;
import software.amazon.awssdk.core.protocol.ProtocolMarshaller;
import software.amazon.awssdk.core.protocol.json.SdkJsonProtocolFactory;
import software.amazon.awssdk.services.emr.model.SetVisibleToAllUsersRequest;

@SdkInternalApi
public class SetVisibleToAllUsersRequestMarshaller extends EMRRequestMarshaller<SetVisibleToAllUsersRequest> {
    /**
     * The bindings are static, built once through the inherited payload helper and shared by every
     * instance.
     */
    private static final MarshallingInfo<List> JOBFLOWIDS_BINDING = payload(MarshallingType.LIST, "JobFlowIds");
    private static final MarshallingInfo<Boolean> VISIBLETOALLUSERS_BINDING = payload(MarshallingType.BOOLEAN, "VisibleToAllUsers");

    public SetVisibleToAllUsersRequestMarshaller(SdkJsonProtocolFactory protocolFactory) {
        super(protocolFactory, "SetVisibleToAllUsers");
    }

    @Override
    protected void marshallFields(SetVisibleToAllUsersRequest setVisibleToAllUsersRequest, ProtocolMarshaller protocolMarshaller) {
        // The list and the boolean are written under the member names in their bindings. The same
        // ids list shape is used by the termination-protection request.
        protocolMarshaller.marshall(setVisibleToAllUsersRequest.jobFlowIds(), JOBFLOWIDS_BINDING);
        protocolMarshaller.marshall(setVisibleToAllUsersRequest.visibleToAllUsers(), VISIBLETOALLUSERS_BINDING);
    }
}
