/*
 * Produces the response for SetVisibleToAllUsers, which has no fields. The context is not
 * consulted, and each call returns a new, empty SetVisibleToAllUsersResponse.
 */
package software.amazon.awssdk.services.emr.transform;

import software.amazon.awssdk.core.runtime.transform.JsonUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.emr.model.SetVisibleToAllUsersResponse;

public class SetVisibleToAllUsersResponseUnmarshaller implements Unmarshaller<SetVisibleToAllUsersResponse, JsonUnmarshallerContext> {

    @Override
    public SetVisibleToAllUsersResponse unmarshall(JsonUnmarshallerContext context) throws Exception {
        // Nothing is read from the context, so whatever the reply body holds is left unparsed.
        return SetVisibleToAllUsersResponse.builder().build();
    }

    private static final SetVisibleToAllUsersResponseUnmarshaller INSTANCE = new SetVisibleToAllUsersResponseUnmarshaller();

    public static SetVisibleToAllUsersResponseUnmarshaller getInstance() {
        return INSTANCE;
    }
}
