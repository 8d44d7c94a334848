/*
 * Turns a TerminateJobFlowsRequest into the JSON body of the TerminateJobFlows operation. The
 * constructor names the operation for the superclass. marshallFields writes the only payload
 * member, the job flow id list.
 */
package software.amazon.awssdk.services.emr.transform;

import java.util.List;

import software.amazon.awssdk.annotations.SdkInternalApi;
import software.amazon.awssdk.core.protocol.MarshallingInfo;
import software.amazon.awssdk.core.protocol.MarshallingType;
import software.amazon.awssdk.core.protocol.ProtocolMarshaller;
import software.amazon.awssdk.core.protocol.json.SdkJsonProtocolFactory;
import software.amazon.awssdk.services.emr.model.TerminateJobFlowsRequest;

@SdkInternalApi
public class TerminateJobFlowsRequestMarshaller extends EMRRequestMarshaller<TerminateJobFlowsRequest> {
    private static final MarshallingInfo<List> JOBFLOWIDS_BINDING = payload(MarshallingType.LIST, "JobFlowIds");

    public TerminateJobFlowsRequestMarshaller(SdkJsonProtocolFactory protocolFactory) {
        super(protocolFactory, "TerminateJobFlows");
    }

    @Override
    protected void marshallFields(TerminateJobFlowsRequest terminateJobFlowsRequest, ProtocolMarshaller protocolMarshaller) {
        // The whole id list is written as one JSON list under the JobFlowIds member.
        protocolMarshaller.marshall(terminateJobFlowsRequest.jobFlowIds(), JOBFLOWIDS_BINDING);
    }
}
