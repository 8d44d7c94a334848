/*
 * Builds a CreateSecurityConfigurationResponse from a parsed JSON reply by reading the Name string
 * and the CreationDateTime instant. The class keeps no state, so the one instance from getInstance
 * serves every call.
 */
package software.amazon.awssdk.services.emr.transform;

import software.amazon.awssdk.core.runtime.transform.JsonUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.emr.model.CreateSecurityConfigurationResponse;

public class CreateSecurityConfigurationResponseUnmarshaller implements Unmarshaller<CreateSecurityConfigurationResponse, JsonUnmarshallerContext> {

    @Override
    public CreateSecurityConfigurationResponse unmarshall(JsonUnmarshallerContext context) throws Exception {
        // The keys read here must match the reply's member names exactly, including case.
        return CreateSecurityConfigurationResponse.builder()
                .name(context.readString("Name"))
                .creationDateTime(context.readInstant("CreationDateTime"))
                .build();
    }

    private static final CreateSecurityConfigurationResponseUnmarshaller INSTANCE = new CreateSecurityConfigurationResponseUnmarshaller();

    public static CreateSecurityConfigurationResponseUnmarshaller getInstance() {
        return INSTANCE;
    }
}
