/*
 * Writes an AutoScalingPolicy into an enclosing JSON payload by handing its constraints to a
 * ProtocolMarshaller. It does not extend EMRRequestMarshaller, so it borrows that class's static
 * payload helper for its binding, and it is used only through the single instance from
 * getInstance().
 */
package software.amazon.awssdk.services.emr.transform;

import software.amazon.awssdk.annotations.SdkInternalApi;
import software.amazon.awssdk.core.exception.SdkClientException;
import software.amazon.awssdk.core.protocol.MarshallingInfo;
import software.amazon.awssdk.core.protocol.MarshallingType;
import software.amazon.awssdk.core.protocol.ProtocolMarshaller;
import software.amazon.awssdk.core.protocol.StructuredPojo;
import software.amazon.awssdk.services.emr.model.AutoScalingPolicy;
import software.amazon.awssdk.utils.Validate;

@SdkInternalApi
public class AutoScalingPolicyMarshaller {

    private static final MarshallingInfo<StructuredPojo> CONSTRAINTS_BINDING =
            EMRRequestMarshaller.payload(MarshallingType.STRUCTURED, "Constraints");

    private static final AutoScalingPolicyMarshaller INSTANCE = new AutoScalingPolicyMarshaller();

    /**
     * Private, so INSTANCE is the only object; the class holds no per-call state.
     */
    private AutoScalingPolicyMarshaller() {
    }

    public static AutoScalingPolicyMarshaller getInstance() {
        return INSTANCE;
    }

    public void marshall(AutoScalingPolicy autoScalingPolicy, ProtocolMarshaller protocolMarshaller) {
        // Null checks run before the try block, so their exceptions are not wrapped into
        // SdkClientException.
        Validate.paramNotNull(autoScalingPolicy, "autoScalingPolicy");
        Validate.paramNotNull(protocolMarshaller, "protocolMarshaller");

        try {
            protocolMarshaller.marshall(autoScalingPolicy.constraints(), CONSTRAINTS_BINDING);
        } catch (Exception e) {
            // Any failure from the protocol marshaller becomes an SdkClientException that keeps
            // the original exception as its cause.
            throw new SdkClientException("Unable to marshall request to JSON: " + e.getMessage(), e);
        }
    }
}
