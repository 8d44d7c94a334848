/*
 * Turns a ListStepsRequest into the JSON payload for the ListSteps operation. It writes the
 * cluster id, the step-state filter list and the paging marker. The protocol factory and the
 * operation name go to the EMRRequestMarshaller base class, and each field is paired with a static
 * binding.
 */
package software.amazon.awssdk.services.emr.transform;

import java.util.List;

import software.amazon.awssdk.annotations.SdkInternalApi;
import software.amazon.awssdk.core.protocol.MarshallingInfo;
import software.amazon.awssdk.core.protocol.MarshallingType;
import software.amazon.awssdk.core.protocol.ProtocolMarshaller;
import software.amazon.awssdk.core.protocol.json.SdkJsonProtocolFactory;
import software.amazon.awssdk.services.emr.model.ListStepsRequest;

@SdkInternalApi
public class ListStepsRequestMarshaller extends EMRRequestMarshaller<ListStepsRequest> {
    private static final MarshallingInfo<String> CLUSTERID_BINDING = payload(MarshallingType.STRING, "ClusterId");
    /**
     * StepStates is bound with the LIST type, so the whole collection is handed to the marshaller
     * in a single call.
     */
    private static final MarshallingInfo<List> STEPSTATES_BINDING = payload(MarshallingType.LIST, "StepStates");
    private static final MarshallingInfo<String> MARKER_BINDING = payload(MarshallingType.STRING, "Marker");

    public ListStepsRequestMarshaller(SdkJsonProtocolFactory protocolFactory) {
        super(protocolFactory, "ListSteps");
    }

    /**
     * Writes the cluster id, then the step states, then the marker.
     */
    @Override
    protected void marshallFields(ListStepsRequest listStepsRequest, ProtocolMarshaller protocolMarshaller) {
        protocolMarshaller.marshall(listStepsRequest.clusterId(), CLUSTERID_BINDING);
        protocolMarshaller.marshall(listStepsRequest.stepStates(), STEPSTATES_BINDING);
        protocolMarshaller.marshall(listStepsRequest.marker(), MARKER_BINDING);
    }
}
