/*
 * Writes an AddJobFlowStepsRequest as the JSON body of the AddJobFlowSteps operation. The base
 * EMRRequestMarshaller gets the operation name and calls marshallFields, which writes the
 * JobFlowId string and the Steps list under their JSON member names.
 */
package software.amazon.awssdk.services.emr.transform;

import java.util.List;

import software.amazon.awssdk.annotations.SdkInternalApi;
import software.amazon.awssdk.core.protocol.MarshallingInfo;
import software.amazon.awssdk.core.protocol.MarshallingType;
import software.amazon.awssdk.core.protocol.ProtocolMarshaller;
import software.amazon.awssdk.core.protocol.json.SdkJsonProtocolFactory;
import software.amazon.awssdk.services.emr.model.AddJobFlowStepsRequest;

@SdkInternalApi
public class AddJobFlowStepsRequestMarshaller extends EMRRequestMarshaller<AddJobFlowStepsRequest> {
    private static final MarshallingInfo<String> JOBFLOWID_BINDING = payload(MarshallingType.STRING, "JobFlowId");
    /**
     * LIST writes the steps as a JSON array in the list's order, each element marshalled by the
     * protocol marshaller.
     */
    private static final MarshallingInfo<List> STEPS_BINDING = payload(MarshallingType.LIST, "Steps");

    public AddJobFlowStepsRequestMarshaller(SdkJsonProtocolFactory protocolFactory) {
        super(protocolFactory, "AddJobFlowSteps");
    }

    @Override
    protected void marshallFields(AddJobFlowStepsRequest addJobFlowStepsRequest, ProtocolMarshaller protocolMarshaller) {
        // Uses the static bindings, so the JSON keys are fixed for every request this marshaller
        // writes.
        protocolMarshaller.marshall(addJobFlowStepsRequest.jobFlowId(), JOBFLOWID_BINDING);
        protocolMarshaller.marshall(addJobFlowStepsRequest.steps(), STEPS_BINDING);
    }
}
