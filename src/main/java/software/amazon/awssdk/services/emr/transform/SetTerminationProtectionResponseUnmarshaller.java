/*
 * Produces the response for SetTerminationProtection, which carries no fields. The context is
 * never read, and every call returns a new, empty SetTerminationProtectionResponse.
 */
package software.amazon.awssdk.services.emr.transform;

import software.amazon.awssdk.core.runtime.transform.JsonUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.emr.model.SetTerminationProtectionResponse;

public class SetTerminationProtectionResponseUnmarshaller implements Unmarshaller<SetTerminationProtectionResponse, JsonUnmarshallerContext> {

    @Override
    public SetTerminationProtectionResponse unmarshall(JsonUnmarshallerContext context) throws Exception {
        // Nothing is taken from the context, so any content in the reply body is ignored rather
        // than parsed.
        return SetTerminationProtectionResponse.builder().build();
    }

    private static final SetTerminationProtectionResponseUnmarshaller INSTANCE = new SetTerminationProtectionResponseUnmarshaller();

    public static SetTerminationProtectionResponseUnmarshaller getInstance() {
        return INSTANCE;
    }
}
