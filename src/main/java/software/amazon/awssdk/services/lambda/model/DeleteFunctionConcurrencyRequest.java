package software.amazon.awssdk.services.lambda.model;

import software.amazon.awssdk.utils.builder.CopyableBuilder;
import software.amazon.awssdk.utils.builder.ToCopyableBuilder;

public class DeleteFunctionConcurrencyRequest extends LambdaRequest implements
        ToCopyableBuilder<DeleteFunctionConcurrencyRequest.Builder, DeleteFunctionConcurrencyRequest> {
    private final String functionName;

    private DeleteFunctionConcurrencyRequest(BuilderImpl builder) {
        super(builder);
        this.functionName = builder.functionName;
    }

    public String functionName() {
        return functionName;
    }

    @Override
    public Builder toBuilder() {
        return new BuilderImpl(this);
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends LambdaRequest.Builder, CopyableBuilder<Builder, DeleteFunctionConcurrencyRequest> {
        Builder functionName(String functionName);
    }

    static final class BuilderImpl extends LambdaRequest.BuilderImpl implements Builder {
        private String functionName;

        private BuilderImpl() {
        }

        private BuilderImpl(DeleteFunctionConcurrencyRequest model) {
            super(model);
            functionName(model.functionName);
        }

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
