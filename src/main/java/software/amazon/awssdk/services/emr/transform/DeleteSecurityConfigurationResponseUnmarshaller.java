/*
 * Produces an empty DeleteSecurityConfigurationResponse without consulting the reply. The
 * stateless singleton from getInstance is shared by all callers.
 */
package software.amazon.awssdk.services.emr.transform;

import software.amazon.awssdk.core.runtime.transform.JsonUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.emr.model.DeleteSecurityConfigurationResponse;

public class DeleteSecurityConfigurationResponseUnmarshaller implements Unmarshaller<DeleteSecurityConfigurationResponse, JsonUnmarshallerContext> {

    @Override
    public DeleteSecurityConfigurationResponse unmarshall(JsonUnmarshallerContext context) throws Exception {
        // Nothing is read from the context, so every reply body yields the same empty response.
        return DeleteSecurityConfigurationResponse.builder().build();
    }

    private static final DeleteSecurityConfigurationResponseUnmarshaller INSTANCE = new DeleteSecurityConfigurationResponseUnmarshaller();

    public static DeleteSecurityConfigurationResponseUnmarshaller getInstance() {
        return INSTANCE;
    }
}
