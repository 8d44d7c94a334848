/*
 * Writes the fields of a HadoopJarStepConfig, the jar string and the argument list, into a
 * protocol marshaller that a caller has already started. It is a stateless singleton with a
 * private constructor. It has no request of its own, so it reuses the base class's payload
 * bindings and wraps failures the same way.
 */
package software.amazon.awssdk.services.emr.transform;

import java.util.List;

import software.amazon.awssdk.annotations.SdkInternalApi;
import software.amazon.awssdk.core.exception.SdkClientException;
import software.amazon.awssdk.core.protocol.MarshallingInfo;
import software.amazon.awssdk.core.protocol.MarshallingType;
import software.amazon.awssdk.core.protocol.ProtocolMarshaller;
import software.amazon.awssdk.services.emr.model.HadoopJarStepConfig;
import software.amazon.awssdk.utils.Validate;

@SdkInternalApi
public class HadoopJarStepConfigMarshaller {

    private static final MarshallingInfo<String> JAR_BINDING = EMRRequestMarshaller.payload(MarshallingType.STRING, "Jar");
    private static final MarshallingInfo<List> ARGS_BINDING = EMRRequestMarshaller.payload(MarshallingType.LIST, "Args");

    private static final HadoopJarStepConfigMarshaller INSTANCE = new HadoopJarStepConfigMarshaller();

    private HadoopJarStepConfigMarshaller() {
    }

    public static HadoopJarStepConfigMarshaller getInstance() {
        return INSTANCE;
    }

    public void marshall(HadoopJarStepConfig hadoopJarStepConfig, ProtocolMarshaller protocolMarshaller) {
        // Both arguments are checked before the try block, so a null argument is reported as a
        // validation failure rather than as a marshalling failure.
        Validate.paramNotNull(hadoopJarStepConfig, "hadoopJarStepConfig");
        Validate.paramNotNull(protocolMarshaller, "protocolMarshaller");

        try {
            protocolMarshaller.marshall(hadoopJarStepConfig.jar(), JAR_BINDING);
            // Args is written as a single list member, and the raw List binding does no
            // element-type check.
            protocolMarshaller.marshall(hadoopJarStepConfig.args(), ARGS_BINDING);
        } catch (Exception e) {
            throw new SdkClientException("Unable to marshall request to JSON: " + e.getMessage(), e);
        }
    }
}
