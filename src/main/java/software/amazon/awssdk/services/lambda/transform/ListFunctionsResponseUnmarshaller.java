/*
 * Reads a list-functions reply into a ListFunctionsResponse. NextMarker is read as a string, and
 * each element of the Functions array goes through FunctionConfigurationUnmarshaller; the response
 * is then built from both.
 */
package software.amazon.awssdk.services.lambda.transform;

import software.amazon.awssdk.core.runtime.transform.JsonUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.lambda.model.ListFunctionsResponse;

public class ListFunctionsResponseUnmarshaller implements Unmarshaller<ListFunctionsResponse, JsonUnmarshallerContext> {

    @Override
    public ListFunctionsResponse unmarshall(JsonUnmarshallerContext context) throws Exception {
        // The element unmarshaller is the shared instance, so no new unmarshaller is made per
        // element or per call.
        return ListFunctionsResponse.builder().nextMarker(context.readString("NextMarker"))
                .functions(context.readList("Functions", FunctionConfigurationUnmarshaller.getInstance())).build();
    }

    private static final ListFunctionsResponseUnmarshaller INSTANCE = new ListFunctionsResponseUnmarshaller();

    public static ListFunctionsResponseUnmarshaller getInstance() {
        return INSTANCE;
    }
}
