/*
 * Builds a function configuration from the current JSON object by reading the FunctionName,
 * FunctionArn and Runtime string keys. ListFunctionsResponseUnmarshaller applies the shared
 * instance to every element of its Functions list.
 */
package software.amazon.awssdk.services.lambda.transform;

import software.amazon.awssdk.core.runtime.transform.JsonUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.lambda.model.FunctionConfiguration;

public class FunctionConfigurationUnmarshaller implements Unmarshaller<FunctionConfiguration, JsonUnmarshallerContext> {

    @Override
    public FunctionConfiguration unmarshall(JsonUnmarshallerContext context) throws Exception {
        return FunctionConfiguration.builder().functionName(context.readString("FunctionName"))
                .functionArn(context.readString("FunctionArn")).runtime(context.readString("Runtime")).build();
    }

    /**
     * Declared after the method but set up at class load, so it exists before getInstance can run.
     */
    private static final FunctionConfigurationUnmarshaller INSTANCE = new FunctionConfigurationUnmarshaller();

    public static FunctionConfigurationUnmarshaller getInstance() {
        return INSTANCE;
    }
}
