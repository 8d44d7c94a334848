/*
 * Turns a SetTerminationProtectionRequest into the JSON body of the SetTerminationProtection
 * operation. The superclass receives the operation name through the constructor. marshallFields is
 * the hook it declares for writing the payload: here a list of job flow ids and one boolean flag.
 */
package software.amazon.awssdk.services.emr.transform;

import java.util.List;

import software.amazon.awssdk.annotations.SdkInternalApi;
import software.amazon.awssdk.core.protocol.MarshallingInfo;
import software.amazon.awssdk.core.protocol.MarshallingType;
import software.amazon.awssdk.core.protocol.ProtocolMarshaller;
import software.amazon.awssdk.core.protocol.json.SdkJsonProtocolFactory;
import software.amazon.awssdk.services.emr.model.SetTerminationProtectionRequest;

@SdkInternalApi
public class SetTerminationProtectionRequestMarshaller extends EMRRequestMarshaller<SetTerminationProtectionRequest> {
    /**
     * The static bindings are shared by every instance; the payload helper comes from
     * EMRRequestMarshaller.
     */
    private static final MarshallingInfo<List> JOBFLOWIDS_BINDING = payload(MarshallingType.LIST, "JobFlowIds");
    private static final MarshallingInfo<Boolean> TERMINATIONPROTECTED_BINDING = payload(MarshallingType.BOOLEAN, "TerminationProtected");

    public SetTerminationProtectionRequestMarshaller(SdkJsonProtocolFactory protocolFactory) {
        super(protocolFactory, "SetTerminationProtection");
    }

    @Override
    protected void marshallFields(SetTerminationProtectionRequest setTerminationProtectionRequest, ProtocolMarshaller protocolMarshaller) {
        // The ids are written as one JSON list and the flag as a boolean, each under the member
        // name held in its binding.
        protocolMarshaller.marshall(setTerminationProtectionRequest.jobFlowIds(), JOBFLOWIDS_BINDING);
        protocolMarshaller.marshall(setTerminationProtectionRequest.terminationProtected(), TERMINATIONPROTECTED_BINDING);
    }
}
