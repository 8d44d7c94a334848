/*
 * Builds a ModifyInstanceFleetResponse without reading anything from the context. Every call
 * returns a freshly built response that has no fields set.
 */
package software.amazon.awssdk.services.emr.transform;

import software.amazon.awssdk.core.runtime.transform.JsonUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.emr.model.ModifyInstanceFleetResponse;

public class ModifyInstanceFleetResponseUnmarshaller implements Unmarshaller<ModifyInstanceFleetResponse, JsonUnmarshallerContext> {

    @Override
    public ModifyInstanceFleetResponse unmarshall(JsonUnmarshallerContext context) throws Exception {
        return ModifyInstanceFleetResponse.builder().build();
    }

    /**
     * One shared instance; the class holds no state.
     */
    private static final ModifyInstanceFleetResponseUnmarshaller INSTANCE = new ModifyInstanceFleetResponseUnmarshaller();

    public static ModifyInstanceFleetResponseUnmarshaller getInstance() {
        return INSTANCE;
    }
}
