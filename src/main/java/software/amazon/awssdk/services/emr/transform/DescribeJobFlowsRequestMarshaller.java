/*
 * Writes a describe-job-flows request into the JSON body as two list members: the job flow ids and
 * the job flow states. The base class wraps any failure from these writes in an
 * SdkClientException.
 */
package software.amazon.awssdk.services.emr.transform;

import java.util.List;

import software.amazon.awssdk.annotations.SdkInternalApi;
import software.amazon.awssdk.core.protocol.MarshallingInfo;
import software.amazon.awssdk.core.protocol.MarshallingType;
import software.amazon.awssdk.core.protocol.ProtocolMarshaller;
import software.amazon.awssdk.core.protocol.json.SdkJsonProtocolFactory;
import software.amazon.awssdk.services.emr.model.DescribeJobFlowsRequest;

@SdkInternalApi
public class DescribeJobFlowsRequestMarshaller extends EMRRequestMarshaller<DescribeJobFlowsRequest> {
    /**
     * Both bindings use the raw List type, so the element type of either list is not checked at
     * compile time.
     */
    private static final MarshallingInfo<List> JOBFLOWIDS_BINDING = payload(MarshallingType.LIST, "JobFlowIds");
    private static final MarshallingInfo<List> JOBFLOWSTATES_BINDING = payload(MarshallingType.LIST, "JobFlowStates");

    public DescribeJobFlowsRequestMarshaller(SdkJsonProtocolFactory protocolFactory) {
        // The base class derives the target ElasticMapReduce.DescribeJobFlows and the null-check
        // label describeJobFlowsRequest from this name.
        super(protocolFactory, "DescribeJobFlows");
    }

    @Override
    protected void marshallFields(DescribeJobFlowsRequest describeJobFlowsRequest, ProtocolMarshaller protocolMarshaller) {
        protocolMarshaller.marshall(describeJobFlowsRequest.jobFlowIds(), JOBFLOWIDS_BINDING);
        protocolMarshaller.marshall(describeJobFlowsRequest.jobFlowStates(), JOBFLOWSTATES_BINDING);
    }
}
