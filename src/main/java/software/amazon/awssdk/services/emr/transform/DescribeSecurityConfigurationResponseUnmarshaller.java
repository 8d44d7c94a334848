/*
 * Reads a describe-security-configuration reply into a response holding three values: the
 * configuration's name, its security configuration text as a plain string, and its creation time
 * as an Instant. The unmarshaller holds nothing between calls, and one instance is shared.
 */
package software.amazon.awssdk.services.emr.transform;

import software.amazon.awssdk.core.runtime.transform.JsonUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.emr.model.DescribeSecurityConfigurationResponse;

public class DescribeSecurityConfigurationResponseUnmarshaller implements Unmarshaller<DescribeSecurityConfigurationResponse, JsonUnmarshallerContext> {

    @Override
    public DescribeSecurityConfigurationResponse unmarshall(JsonUnmarshallerContext context) throws Exception {
        return DescribeSecurityConfigurationResponse.builder()
                .name(context.readString("Name"))
                .securityConfiguration(context.readString("SecurityConfiguration"))
                .creationDateTime(context.readInstant("CreationDateTime"))
                .build();
    }

    private static final DescribeSecurityConfigurationResponseUnmarshaller INSTANCE = new DescribeSecurityConfigurationResponseUnmarshaller();

    public static DescribeSecurityConfigurationResponseUnmarshaller getInstance() {
        return INSTANCE;
    }
}
