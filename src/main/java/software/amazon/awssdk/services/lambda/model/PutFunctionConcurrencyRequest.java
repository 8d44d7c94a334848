package software.amazon.awssdk.services.lambda.model;

import software.amazon.awssdk.utils.builder.CopyableBuilder;
import software.amazon.awssdk.utils.builder.ToCopyableBuilder;

public class PutFunctionConcurrencyRequest extends LambdaRequest implements
        ToCopyableBuilder<PutFunctionConcurrencyRequest.Builder, PutFunctionConcurrencyRequest> {
    private final String functionName;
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

    @Override
    public Builder toBuilder() {
        return new BuilderImpl(this);
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends LambdaRequest.Builder, CopyableBuilder<Builder, PutFunctionConcurrencyRequest> {
        Builder functionName(String functionName);

        Builder reservedConcurrentExecutions(Integer reservedConcurrentExecutions);
    }

    static final class BuilderImpl extends LambdaRequest.BuilderImpl implements Builder {
        private String functionName;
        private Integer reservedConcurrentExecutions;

        private BuilderImpl() {
        }

        private BuilderImpl(PutFunctionConcurrencyRequest model) {
            super(model);
            functionName(model.functionName);
            reservedConcurrentExecutions(model.reservedConcurrentExecutions);
        }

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
            return new PutFunctionConcurrencyRequest(this);
        }
    }
}
