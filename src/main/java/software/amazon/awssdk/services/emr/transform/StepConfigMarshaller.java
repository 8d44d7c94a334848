/*
 * Writes a StepConfig into a JSON request body as a Name string, an ActionOnFailure string and a
 * nested HadoopJarStep structure. Callers pass in the ProtocolMarshaller that owns the body. This
 * class holds only static bindings, so its single instance is shared by every request.
 */
package software.amazon.awssdk.services.emr.transform;

import software.amazon.awssdk.annotations.SdkInternalApi;
import software.amazon.awssdk.core.exception.SdkClientException;
import software.amazon.awssdk.core.protocol.MarshallingInfo;
import software.amazon.awssdk.core.protocol.MarshallingType;
import software.amazon.awssdk.core.protocol.ProtocolMarshaller;
import software.amazon.awssdk.core.protocol.StructuredPojo;
import software.amazon.awssdk.services.emr.model.StepConfig;
import software.amazon.awssdk.utils.Validate;

@SdkInternalApi
public class StepConfigMarshaller {

    private static final MarshallingInfo<String> NAME_BINDING = EMRRequestMarshaller.payload(MarshallingType.STRING, "Name");
    private static final MarshallingInfo<String> ACTIONONFAILURE_BINDING =
            EMRRequestMarshaller.payload(MarshallingType.STRING, "ActionOnFailure");
    /**
     * HadoopJarStep is typed as a StructuredPojo and bound as STRUCTURED. It is written as a
     * nested JSON object rather than a scalar value.
     */
    private static final MarshallingInfo<StructuredPojo> HADOOPJARSTEP_BINDING =
            EMRRequestMarshaller.payload(MarshallingType.STRUCTURED, "HadoopJarStep");

    private static final StepConfigMarshaller INSTANCE = new StepConfigMarshaller();

    private StepConfigMarshaller() {
    }

    public static StepConfigMarshaller getInstance() {
        return INSTANCE;
    }

    public void marshall(StepConfig stepConfig, ProtocolMarshaller protocolMarshaller) {
        Validate.paramNotNull(stepConfig, "stepConfig");
        Validate.paramNotNull(protocolMarshaller, "protocolMarshaller");

        // Fields are written in the order Name, ActionOnFailure, HadoopJarStep. The null checks
        // sit outside the try, so only failures during writing are wrapped in SdkClientException,
        // with the cause kept.
        try {
            protocolMarshaller.marshall(stepConfig.name(), NAME_BINDING);
            protocolMarshaller.marshall(stepConfig.actionOnFailure(), ACTIONONFAILURE_BINDING);
            protocolMarshaller.marshall(stepConfig.hadoopJarStep(), HADOOPJARSTEP_BINDING);
        } catch (Exception e) {
            throw new SdkClientException("Unable to marshall request to JSON: " + e.getMessage(), e);
        }
    }
}
