/*
 * Request that carries a function name and a reserved concurrent execution count. The nested
 * builder assembles both values, and they are fixed into final fields when build() runs. The count
 * is a boxed Integer, so an unset value stays null instead of becoming zero, and no range check is
 * made here.
 */
package software.amazon.awssdk.services.lambda.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class PutFunctionConcurrencyRequest extends LambdaRequest {
    private final String functionName;
    /**
     * Null means no count was ever set on the builder. Zero is a separate value that was set
     * explicitly.
     */
    private final Integer reservedConcurrentExecutions;

    private PutFunctionConcurrencyRequest(BuilderImpl builder) {
        super(builder);
        this.functionName = builder.functionName;
        this.reservedConcurrentExecutions = builder.reservedConcurrentExecutions;
    }

    public String functionName() {
        return functionName;
    }

    public Integer reservedConcurrentExecutions() {
        return reservedConcurrentExecutions;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends LambdaRequest.Builder, SdkBuilder<Builder, PutFunctionConcurrencyRequest> {
        Builder functionName(String functionName);

        Builder reservedConcurrentExecutions(Integer reservedConcurrentExecutions);
    }

    static final class BuilderImpl extends LambdaRequest.BuilderImpl implements Builder {
        private String functionName;
        private Integer reservedConcurrentExecutions;

        @Override
        public Builder functionName(String functionName) {
            this.functionName = functionName;
            return this;
        }

        @Override
        public Builder reservedConcurrentExecutions(Integer reservedConcurrentExecutions) {
            this.reservedConcurrentExecutions = reservedConcurrentExecutions;
            return this;
        }

        @Override
        public PutFunctionConcurrencyRequest build() {
            // Every build() call creates a new request from the builder's current fields, so one
            // builder can produce several requests.
            return new PutFunctionConcurrencyRequest(this);
        }
    }
}
