/*
 * Marshals a describe-security-configuration request, which consists only of the configuration
 * name, into the JSON body. It has the same shape as the delete request and differs only in the
 * operation name given to the base class, which selects the target.
 */
package software.amazon.awssdk.services.emr.transform;

import software.amazon.awssdk.annotations.SdkInternalApi;
import software.amazon.awssdk.core.protocol.MarshallingInfo;
import software.amazon.awssdk.core.protocol.MarshallingType;
import software.amazon.awssdk.core.protocol.ProtocolMarshaller;
import software.amazon.awssdk.core.protocol.json.SdkJsonProtocolFactory;
import software.amazon.awssdk.services.emr.model.DescribeSecurityConfigurationRequest;

@SdkInternalApi
public class DescribeSecurityConfigurationRequestMarshaller extends EMRRequestMarshaller<DescribeSecurityConfigurationRequest> {
    private static final MarshallingInfo<String> NAME_BINDING = payload(MarshallingType.STRING, "Name");

    public DescribeSecurityConfigurationRequestMarshaller(SdkJsonProtocolFactory protocolFactory) {
        // Yields the target ElasticMapReduce.DescribeSecurityConfiguration and the null-check
        // label describeSecurityConfigurationRequest.
        super(protocolFactory, "DescribeSecurityConfiguration");
    }

    @Override
    protected void marshallFields(DescribeSecurityConfigurationRequest describeSecurityConfigurationRequest, ProtocolMarshaller protocolMarshaller) {
        protocolMarshaller.marshall(describeSecurityConfigurationRequest.name(), NAME_BINDING);
    }
}
