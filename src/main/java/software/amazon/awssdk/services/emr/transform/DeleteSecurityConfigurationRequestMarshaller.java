/*
 * Writes a delete-security-configuration request, whose only field is the configuration's name,
 * into the JSON body. The base class does the request setup, the null check and the error
 * wrapping, and this subclass supplies the operation name and the one binding.
 */
package software.amazon.awssdk.services.emr.transform;

import software.amazon.awssdk.annotations.SdkInternalApi;
import software.amazon.awssdk.core.protocol.MarshallingInfo;
import software.amazon.awssdk.core.protocol.MarshallingType;
import software.amazon.awssdk.core.protocol.ProtocolMarshaller;
import software.amazon.awssdk.core.protocol.json.SdkJsonProtocolFactory;
import software.amazon.awssdk.services.emr.model.DeleteSecurityConfigurationRequest;

@SdkInternalApi
public class DeleteSecurityConfigurationRequestMarshaller extends EMRRequestMarshaller<DeleteSecurityConfigurationRequest> {
    private static final MarshallingInfo<String> NAME_BINDING = payload(MarshallingType.STRING, "Name");

    public DeleteSecurityConfigurationRequestMarshaller(SdkJsonProtocolFactory protocolFactory) {
        super(protocolFactory, "DeleteSecurityConfiguration");
    }

    @Override
    protected void marshallFields(DeleteSecurityConfigurationRequest deleteSecurityConfigurationRequest, ProtocolMarshaller protocolMarshaller) {
        // The base calls this between startMarshalling and finishMarshalling, so the protocol
        // marshaller is already started when the name is written.
        protocolMarshaller.marshall(deleteSecurityConfigurationRequest.name(), NAME_BINDING);
    }
}
