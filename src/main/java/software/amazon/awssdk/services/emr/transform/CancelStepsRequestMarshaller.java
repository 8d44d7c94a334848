/*
 * Writes a CancelStepsRequest as the JSON body of the CancelSteps operation. The base
 * EMRRequestMarshaller gets the operation name and calls marshallFields, which writes the
 * ClusterId string and the StepIds list under their JSON member names.
 */
package software.amazon.awssdk.services.emr.transform;

import java.util.List;

import software.amazon.awssdk.annotations.SdkInternalApi;
import software.amazon.awssdk.core.protocol.MarshallingInfo;
import software.amazon.awssdk.core.protocol.MarshallingType;
import software.amazon.awssdk.core.protocol.ProtocolMarshaller;
import software.amazon.awssdk.core.protocol.json.SdkJsonProtocolFactory;
import software.amazon.awssdk.services.emr.model.CancelStepsRequest;

@SdkInternalApi
public class CancelStepsRequestMarshaller extends EMRRequestMarshaller<CancelStepsRequest> {
    private static final MarshallingInfo<String> CLUSTERID_BINDING = payload(MarshallingType.STRING, "ClusterId");
    /**
     * LIST writes the step ids as a JSON array in the list's order.
     */
    private static final MarshallingInfo<List> STEPIDS_BINDING = payload(MarshallingType.LIST, "StepIds");

    public CancelStepsRequestMarshaller(SdkJsonProtocolFactory protocolFactory) {
        super(protocolFactory, "CancelSteps");
    }

    @Override
    protected void marshallFields(CancelStepsRequest cancelStepsRequest, ProtocolMarshaller protocolMarshaller) {
        // Uses the static bindings, so every request writes the same keys in the same order.
        protocolMarshaller.marshall(cancelStepsRequest.clusterId(), CLUSTERID_BINDING);
        protocolMarshaller.marshall(cancelStepsRequest.stepIds(), STEPIDS_BINDING);
    }
}
