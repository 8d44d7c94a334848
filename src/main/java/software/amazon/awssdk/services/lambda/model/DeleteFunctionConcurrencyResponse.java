/*
 * An empty response type: success carries no data beyond what the LambdaResponse base holds, and
 * instances come only from build.
 */
package software.amazon.awssdk.services.lambda.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class DeleteFunctionConcurrencyResponse extends LambdaResponse {
    private DeleteFunctionConcurrencyResponse(BuilderImpl builder) {
        super(builder);
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends LambdaResponse.Builder, SdkBuilder<Builder, DeleteFunctionConcurrencyResponse> {
    }

    /**
     * Needs only the no-argument base builder; build hands this builder to the base constructor.
     */
    static final class BuilderImpl extends LambdaResponse.BuilderImpl implements Builder {
        @Override
        public DeleteFunctionConcurrencyResponse build() {
            return new DeleteFunctionConcurrencyResponse(this);
        }
    }
}
