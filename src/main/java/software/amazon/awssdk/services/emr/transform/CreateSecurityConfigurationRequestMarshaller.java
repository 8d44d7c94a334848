/*
 * Turns a create-security-configuration request into the operation's JSON body. The shared base
 * class builds the POST request, and this subclass only copies the request's two string fields
 * into it, each under the member name its binding fixes.
 */
package software.amazon.awssdk.services.emr.transform;

import software.amazon.awssdk.annotations.SdkInternalApi;
import software.amazon.awssdk.core.protocol.MarshallingInfo;
import software.amazon.awssdk.core.protocol.MarshallingType;
import software.amazon.awssdk.core.protocol.ProtocolMarshaller;
import software.amazon.awssdk.core.protocol.json.SdkJsonProtocolFactory;
import software.amazon.awssdk.services.emr.model.CreateSecurityConfigurationRequest;

@SdkInternalApi
public class CreateSecurityConfigurationRequestMarshaller extends EMRRequestMarshaller<CreateSecurityConfigurationRequest> {
    /**
     * Both bindings put their value in the payload. "Name" and "SecurityConfiguration" are the
     * JSON member names that get written, so renaming either string changes what is sent.
     */
    private static final MarshallingInfo<String> NAME_BINDING = payload(MarshallingType.STRING, "Name");
    private static final MarshallingInfo<String> SECURITYCONFIGURATION_BINDING = payload(MarshallingType.STRING, "SecurityConfiguration");

    public CreateSecurityConfigurationRequestMarshaller(SdkJsonProtocolFactory protocolFactory) {
        // The base class turns "CreateSecurityConfiguration" into both the request target and the
        // null-check label createSecurityConfigurationRequest.
        super(protocolFactory, "CreateSecurityConfiguration");
    }

    @Override
    protected void marshallFields(CreateSecurityConfigurationRequest createSecurityConfigurationRequest, ProtocolMarshaller protocolMarshaller) {
        protocolMarshaller.marshall(createSecurityConfigurationRequest.name(), NAME_BINDING);
        protocolMarshaller.marshall(createSecurityConfigurationRequest.securityConfiguration(), SECURITYCONFIGURATION_BINDING);
    }
}
