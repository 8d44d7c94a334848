/*
 * A request that names one function. It is built only through its builder, which passes the common
 * request data to the LambdaRequest base and keeps the name in this class.
 */
package software.amazon.awssdk.services.lambda.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class DeleteFunctionConcurrencyRequest extends LambdaRequest {
    /**
     * Null when the builder never set it.
     */
    private final String functionName;

    private DeleteFunctionConcurrencyRequest(BuilderImpl builder) {
        super(builder);
        this.functionName = builder.functionName;
    }

    public String functionName() {
        return functionName;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends LambdaRequest.Builder, SdkBuilder<Builder, DeleteFunctionConcurrencyRequest> {
        Builder functionName(String functionName);
    }

    /**
     * Unlike the list requests, this builder has no copy constructor, so this request offers no
     * toBuilder.
     */
    static final class BuilderImpl extends LambdaRequest.BuilderImpl implements Builder {
        private String functionName;

        @Override
        public Builder functionName(String functionName) {
            this.functionName = functionName;
            return this;
        }

        @Override
        public DeleteFunctionConcurrencyRequest build() {
            return new DeleteFunctionConcurrencyRequest(this);
        }
    }
}
