/*
 * Builds a ModifyInstanceGroupsResponse without reading the context. Every call returns a new
 * response with no fields set.
 */
package software.amazon.awssdk.services.emr.transform;

import software.amazon.awssdk.core.runtime.transform.JsonUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.emr.model.ModifyInstanceGroupsResponse;

public class ModifyInstanceGroupsResponseUnmarshaller implements Unmarshaller<ModifyInstanceGroupsResponse, JsonUnmarshallerContext> {

    @Override
    public ModifyInstanceGroupsResponse unmarshall(JsonUnmarshallerContext context) throws Exception {
        return ModifyInstanceGroupsResponse.builder().build();
    }

    /**
     * Shared singleton; the class has no fields.
     */
    private static final ModifyInstanceGroupsResponseUnmarshaller INSTANCE = new ModifyInstanceGroupsResponseUnmarshaller();

    public static ModifyInstanceGroupsResponseUnmarshaller getInstance() {
        return INSTANCE;
    }
}
