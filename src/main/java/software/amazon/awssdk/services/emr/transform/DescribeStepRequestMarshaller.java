/*
 * Writes a describe-step request into the JSON body: the cluster identifier and the step
 * identifier, each a string under its own member name. The base class turns the operation name
 * into the request target and wraps write failures.
 */
package software.amazon.awssdk.services.emr.transform;

import software.amazon.awssdk.annotations.SdkInternalApi;
import software.amazon.awssdk.core.protocol.MarshallingInfo;
import software.amazon.awssdk.core.protocol.MarshallingType;
import software.amazon.awssdk.core.protocol.ProtocolMarshaller;
import software.amazon.awssdk.core.protocol.json.SdkJsonProtocolFactory;
import software.amazon.awssdk.services.emr.model.DescribeStepRequest;

@SdkInternalApi
public class DescribeStepRequestMarshaller extends EMRRequestMarshaller<DescribeStepRequest> {
    private static final MarshallingInfo<String> CLUSTERID_BINDING = payload(MarshallingType.STRING, "ClusterId");
    private static final MarshallingInfo<String> STEPID_BINDING = payload(MarshallingType.STRING, "StepId");

    public DescribeStepRequestMarshaller(SdkJsonProtocolFactory protocolFactory) {
        // The operation name DescribeStep gives the label describeStepRequest, which is used when
        // the request itself is null.
        super(protocolFactory, "DescribeStep");
    }

    @Override
    protected void marshallFields(DescribeStepRequest describeStepRequest, ProtocolMarshaller protocolMarshaller) {
        protocolMarshaller.marshall(describeStepRequest.clusterId(), CLUSTERID_BINDING);
        protocolMarshaller.marshall(describeStepRequest.stepId(), STEPID_BINDING);
    }
}
