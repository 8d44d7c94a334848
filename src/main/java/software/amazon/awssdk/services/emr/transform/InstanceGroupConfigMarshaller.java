/*
 * Writes an InstanceGroupConfig into a started protocol marshaller as four payload members: Name,
 * InstanceRole and InstanceType as strings, and InstanceCount as an integer. One instance is built
 * when the class loads and reached through getInstance; it is shared because the class holds only
 * constant bindings. Both arguments are checked for null before anything is written. Any exception
 * while writing is rethrown as an SdkClientException whose message includes the cause's message,
 * so callers see one exception type for write failures.
 */
package software.amazon.awssdk.services.emr.transform;

import software.amazon.awssdk.annotations.SdkInternalApi;
import software.amazon.awssdk.core.exception.SdkClientException;
import software.amazon.awssdk.core.protocol.MarshallingInfo;
import software.amazon.awssdk.core.protocol.MarshallingType;
import software.amazon.awssdk.core.protocol.ProtocolMarshaller;
import software.amazon.awssdk.services.emr.model.InstanceGroupConfig;
import software.amazon.awssdk.utils.Validate;

@SdkInternalApi
public class InstanceGroupConfigMarshaller {

    private static final MarshallingInfo<String> NAME_BINDING = EMRRequestMarshaller.payload(MarshallingType.STRING, "Name");
    private static final MarshallingInfo<String> INSTANCEROLE_BINDING =
            EMRRequestMarshaller.payload(MarshallingType.STRING, "InstanceRole");
    private static final MarshallingInfo<String> INSTANCETYPE_BINDING =
            EMRRequestMarshaller.payload(MarshallingType.STRING, "InstanceType");
    /**
     * The only INTEGER binding here; the other three members are all bound as strings.
     */
    private static final MarshallingInfo<Integer> INSTANCECOUNT_BINDING =
            EMRRequestMarshaller.payload(MarshallingType.INTEGER, "InstanceCount");

    private static final InstanceGroupConfigMarshaller INSTANCE = new InstanceGroupConfigMarshaller();

    private InstanceGroupConfigMarshaller() {
    }

    public static InstanceGroupConfigMarshaller getInstance() {
        return INSTANCE;
    }

    public void marshall(InstanceGroupConfig instanceGroupConfig, ProtocolMarshaller protocolMarshaller) {
        Validate.paramNotNull(instanceGroupConfig, "instanceGroupConfig");
        Validate.paramNotNull(protocolMarshaller, "protocolMarshaller");

        try {
            // Fields are written one after another, so if a later write throws, the earlier
            // marshall calls have already run before the exception propagates.
            protocolMarshaller.marshall(instanceGroupConfig.name(), NAME_BINDING);
            protocolMarshaller.marshall(instanceGroupConfig.instanceRole(), INSTANCEROLE_BINDING);
            protocolMarshaller.marshall(instanceGroupConfig.instanceType(), INSTANCETYPE_BINDING);
            protocolMarshaller.marshall(instanceGroupConfig.instanceCount(), INSTANCECOUNT_BINDING);
        } catch (Exception e) {
            throw new SdkClientException("Unable to marshall request to JSON: " + e.getMessage(), e);
        }
    }
}
