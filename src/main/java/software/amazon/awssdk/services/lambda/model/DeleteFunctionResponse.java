/*
 * A response for a delete that has no fields of its own; all response data is kept by the
 * LambdaResponse base.
 */
package software.amazon.awssdk.services.lambda.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class DeleteFunctionResponse extends LambdaResponse {
    /**
     * Private, so the builder's build is the only way to get an instance.
     */
    private DeleteFunctionResponse(BuilderImpl builder) {
        super(builder);
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends LambdaResponse.Builder, SdkBuilder<Builder, DeleteFunctionResponse> {
    }

    static final class BuilderImpl extends LambdaResponse.BuilderImpl implements Builder {
        @Override
        public DeleteFunctionResponse build() {
            return new DeleteFunctionResponse(this);
        }
    }
}
