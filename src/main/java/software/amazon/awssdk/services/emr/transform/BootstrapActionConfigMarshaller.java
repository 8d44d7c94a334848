/*
 * Writes a BootstrapActionConfig into an enclosing JSON payload: the Name string and the
 * ScriptBootstrapAction nested object, in that order. It does not extend EMRRequestMarshaller, so
 * it uses that class's static payload helper for its bindings, and callers reach it only through
 * getInstance().
 */
package software.amazon.awssdk.services.emr.transform;

import software.amazon.awssdk.annotations.SdkInternalApi;
import software.amazon.awssdk.core.exception.SdkClientException;
import software.amazon.awssdk.core.protocol.MarshallingInfo;
import software.amazon.awssdk.core.protocol.MarshallingType;
import software.amazon.awssdk.core.protocol.ProtocolMarshaller;
import software.amazon.awssdk.core.protocol.StructuredPojo;
import software.amazon.awssdk.services.emr.model.BootstrapActionConfig;
import software.amazon.awssdk.utils.Validate;

@SdkInternalApi
public class BootstrapActionConfigMarshaller {

    private static final MarshallingInfo<String> NAME_BINDING = EMRRequestMarshaller.payload(MarshallingType.STRING, "Name");
    /**
     * STRUCTURED writes the script action as a nested JSON object rather than a plain value.
     */
    private static final MarshallingInfo<StructuredPojo> SCRIPTBOOTSTRAPACTION_BINDING =
            EMRRequestMarshaller.payload(MarshallingType.STRUCTURED, "ScriptBootstrapAction");

    private static final BootstrapActionConfigMarshaller INSTANCE = new BootstrapActionConfigMarshaller();

    /**
     * Private, so INSTANCE is the only object; no state is kept between calls.
     */
    private BootstrapActionConfigMarshaller() {
    }

    public static BootstrapActionConfigMarshaller getInstance() {
        return INSTANCE;
    }

    public void marshall(BootstrapActionConfig bootstrapActionConfig, ProtocolMarshaller protocolMarshaller) {
        // Both null checks run before the try block, so a null argument fails from Validate rather
        // than being wrapped into SdkClientException.
        Validate.paramNotNull(bootstrapActionConfig, "bootstrapActionConfig");
        Validate.paramNotNull(protocolMarshaller, "protocolMarshaller");

        try {
            // Name is written before the script action; if the first call throws, the second is
            // never reached.
            protocolMarshaller.marshall(bootstrapActionConfig.name(), NAME_BINDING);
            protocolMarshaller.marshall(bootstrapActionConfig.scriptBootstrapAction(), SCRIPTBOOTSTRAPACTION_BINDING);
        } catch (Exception e) {
            // Any failure from either write becomes an SdkClientException carrying the original
            // message and cause.
            throw new SdkClientException("Unable to marshall request to JSON: " + e.getMessage(), e);
        }
    }
}
