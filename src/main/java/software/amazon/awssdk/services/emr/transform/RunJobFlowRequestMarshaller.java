/*
 * Turns a RunJobFlowRequest into the JSON payload for the RunJobFlow operation. It writes five
 * fields: the Name and ReleaseLabel strings, the Instances structure, and the Steps and
 * BootstrapActions lists. The protocol factory and the operation name go to the
 * EMRRequestMarshaller base class. Each field has a binding built once per class, and
 * marshallFields pairs each accessor with its binding.
 */
package software.amazon.awssdk.services.emr.transform;

import java.util.List;

import software.amazon.awssdk.annotations.SdkInternalApi;
import software.amazon.awssdk.core.protocol.MarshallingInfo;
import software.amazon.awssdk.core.protocol.MarshallingType;
import software.amazon.awssdk.core.protocol.ProtocolMarshaller;
import software.amazon.awssdk.core.protocol.StructuredPojo;
import software.amazon.awssdk.core.protocol.json.SdkJsonProtocolFactory;
import software.amazon.awssdk.services.emr.model.RunJobFlowRequest;

@SdkInternalApi
public class RunJobFlowRequestMarshaller extends EMRRequestMarshaller<RunJobFlowRequest> {
    private static final MarshallingInfo<String> NAME_BINDING = payload(MarshallingType.STRING, "Name");
    private static final MarshallingInfo<String> RELEASELABEL_BINDING = payload(MarshallingType.STRING, "ReleaseLabel");
    /**
     * Instances is bound with the STRUCTURED type, so it is handed over as one nested value rather
     * than as a scalar.
     */
    private static final MarshallingInfo<StructuredPojo> INSTANCES_BINDING = payload(MarshallingType.STRUCTURED, "Instances");
    /**
     * Steps and BootstrapActions both use the LIST binding type, so each whole collection goes to
     * the marshaller in a single call.
     */
    private static final MarshallingInfo<List> STEPS_BINDING = payload(MarshallingType.LIST, "Steps");
    private static final MarshallingInfo<List> BOOTSTRAPACTIONS_BINDING = payload(MarshallingType.LIST, "BootstrapActions");

    public RunJobFlowRequestMarshaller(SdkJsonProtocolFactory protocolFactory) {
        super(protocolFactory, "RunJobFlow");
    }

    /**
     * Writes the fields in this order: name, release label, instances, steps, bootstrap actions.
     */
    @Override
    protected void marshallFields(RunJobFlowRequest runJobFlowRequest, ProtocolMarshaller protocolMarshaller) {
        protocolMarshaller.marshall(runJobFlowRequest.name(), NAME_BINDING);
        protocolMarshaller.marshall(runJobFlowRequest.releaseLabel(), RELEASELABEL_BINDING);
        protocolMarshaller.marshall(runJobFlowRequest.instances(), INSTANCES_BINDING);
        protocolMarshaller.marshall(runJobFlowRequest.steps(), STEPS_BINDING);
        protocolMarshaller.marshall(runJobFlowRequest.bootstrapActions(), BOOTSTRAPACTIONS_BINDING);
    }
}
