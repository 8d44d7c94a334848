/*
 * Empty response type whose values all come from the LambdaResponse base. The private constructor
 * fills that base from the builder that build() hands over.
 */
package software.amazon.awssdk.services.lambda.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class TagResourceResponse extends LambdaResponse {
    private TagResourceResponse(BuilderImpl builder) {
        super(builder);
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends LambdaResponse.Builder, SdkBuilder<Builder, TagResourceResponse> {
    }

    static final class BuilderImpl extends LambdaResponse.BuilderImpl implements Builder {
        @Override
        public TagResourceResponse build() {
            return new TagResourceResponse(this);
        }
    }
}
