/*
 * Writes the MinCapacity and MaxCapacity integers of a ScalingConstraints value through a
 * ProtocolMarshaller. It is a singleton with a private constructor, so callers reach it only
 * through getInstance. It borrows the static payload helper from EMRRequestMarshaller to build its
 * bindings. Any failure during writing reaches the caller as an SdkClientException.
 */
package software.amazon.awssdk.services.emr.transform;

import software.amazon.awssdk.annotations.SdkInternalApi;
import software.amazon.awssdk.core.exception.SdkClientException;
import software.amazon.awssdk.core.protocol.MarshallingInfo;
import software.amazon.awssdk.core.protocol.MarshallingType;
import software.amazon.awssdk.core.protocol.ProtocolMarshaller;
import software.amazon.awssdk.services.emr.model.ScalingConstraints;
import software.amazon.awssdk.utils.Validate;

@SdkInternalApi
public class ScalingConstraintsMarshaller {

    /**
     * MinCapacity and MaxCapacity use the INTEGER binding type, unlike the string and list keys in
     * the request marshallers.
     */
    private static final MarshallingInfo<Integer> MINCAPACITY_BINDING =
            EMRRequestMarshaller.payload(MarshallingType.INTEGER, "MinCapacity");
    private static final MarshallingInfo<Integer> MAXCAPACITY_BINDING =
            EMRRequestMarshaller.payload(MarshallingType.INTEGER, "MaxCapacity");

    private static final ScalingConstraintsMarshaller INSTANCE = new ScalingConstraintsMarshaller();

    private ScalingConstraintsMarshaller() {
    }

    public static ScalingConstraintsMarshaller getInstance() {
        return INSTANCE;
    }

    /**
     * Both arguments are checked for null before anything is written.
     */
    public void marshall(ScalingConstraints scalingConstraints, ProtocolMarshaller protocolMarshaller) {
        Validate.paramNotNull(scalingConstraints, "scalingConstraints");
        Validate.paramNotNull(protocolMarshaller, "protocolMarshaller");

        // Any exception thrown by either marshall call, checked or not, is wrapped. The resulting
        // SdkClientException keeps the original as its cause and prefixes its message with "Unable
        // to marshall request to JSON: ". If minCapacity fails, maxCapacity is never attempted.
        try {
            protocolMarshaller.marshall(scalingConstraints.minCapacity(), MINCAPACITY_BINDING);
            protocolMarshaller.marshall(scalingConstraints.maxCapacity(), MAXCAPACITY_BINDING);
        } catch (Exception e) {
            throw new SdkClientException("Unable to marshall request to JSON: " + e.getMessage(), e);
        }
    }
}
