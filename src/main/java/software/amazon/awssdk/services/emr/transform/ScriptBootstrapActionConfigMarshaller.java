/*
 * Writes a ScriptBootstrapActionConfig into an outgoing JSON request body as a Path string and an
 * Args list, using the protocol marshaller passed in by the caller. The class keeps no per-call
 * state, so the single instance behind the private constructor is shared by every request.
 */
package software.amazon.awssdk.services.emr.transform;

import java.util.List;

import software.amazon.awssdk.annotations.SdkInternalApi;
import software.amazon.awssdk.core.exception.SdkClientException;
import software.amazon.awssdk.core.protocol.MarshallingInfo;
import software.amazon.awssdk.core.protocol.MarshallingType;
import software.amazon.awssdk.core.protocol.ProtocolMarshaller;
import software.amazon.awssdk.services.emr.model.ScriptBootstrapActionConfig;
import software.amazon.awssdk.utils.Validate;

@SdkInternalApi
public class ScriptBootstrapActionConfigMarshaller {

    /**
     * Each binding pairs a value with its JSON member name and wire type. The bindings are built
     * once and reused on every call.
     */
    private static final MarshallingInfo<String> PATH_BINDING = EMRRequestMarshaller.payload(MarshallingType.STRING, "Path");
    private static final MarshallingInfo<List> ARGS_BINDING = EMRRequestMarshaller.payload(MarshallingType.LIST, "Args");

    private static final ScriptBootstrapActionConfigMarshaller INSTANCE = new ScriptBootstrapActionConfigMarshaller();

    private ScriptBootstrapActionConfigMarshaller() {
    }

    public static ScriptBootstrapActionConfigMarshaller getInstance() {
        return INSTANCE;
    }

    public void marshall(ScriptBootstrapActionConfig scriptBootstrapActionConfig, ProtocolMarshaller protocolMarshaller) {
        Validate.paramNotNull(scriptBootstrapActionConfig, "scriptBootstrapActionConfig");
        Validate.paramNotNull(protocolMarshaller, "protocolMarshaller");

        // Both null checks run before this block, so a null argument is not wrapped. Any failure
        // while writing the two fields is rethrown as SdkClientException, with the original
        // message in the text and the exception kept as the cause.
        try {
            protocolMarshaller.marshall(scriptBootstrapActionConfig.path(), PATH_BINDING);
            protocolMarshaller.marshall(scriptBootstrapActionConfig.args(), ARGS_BINDING);
        } catch (Exception e) {
            throw new SdkClientException("Unable to marshall request to JSON: " + e.getMessage(), e);
        }
    }
}
