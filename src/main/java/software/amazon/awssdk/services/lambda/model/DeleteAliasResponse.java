/*
 * A response with no fields of its own; everything it carries is held by the LambdaResponse base
 * and filled through the base builder.
 */
package software.amazon.awssdk.services.lambda.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class DeleteAliasResponse extends LambdaResponse {
    private DeleteAliasResponse(BuilderImpl builder) {
        super(builder);
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends LambdaResponse.Builder, SdkBuilder<Builder, DeleteAliasResponse> {
    }

    /**
     * build passes this builder to the base constructor, so the shared response data is kept.
     */
    static final class BuilderImpl extends LambdaResponse.BuilderImpl implements Builder {
        @Override
        public DeleteAliasResponse build() {
            return new DeleteAliasResponse(this);
        }
    }
}
