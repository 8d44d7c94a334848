/*
 * Turns a DeleteAlias reply into a DeleteAliasResponse with no fields set, since nothing is read
 * from the context.
 */
package software.amazon.awssdk.services.lambda.transform;

import software.amazon.awssdk.core.runtime.transform.JsonUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.lambda.model.DeleteAliasResponse;

public class DeleteAliasResponseUnmarshaller implements Unmarshaller<DeleteAliasResponse, JsonUnmarshallerContext> {

    @Override
    public DeleteAliasResponse unmarshall(JsonUnmarshallerContext context) throws Exception {
        DeleteAliasResponse.Builder deleteAliasResponseBuilder = DeleteAliasResponse.builder();

        return deleteAliasResponseBuilder.build();
    }

    /**
     * A single shared instance is returned by getInstance(). unmarshall keeps no state, so the
     * same object is reused for every reply.
     */
    private static final DeleteAliasResponseUnmarshaller INSTANCE = new DeleteAliasResponseUnmarshaller();

    public static DeleteAliasResponseUnmarshaller getInstance() {
        return INSTANCE;
    }
}
