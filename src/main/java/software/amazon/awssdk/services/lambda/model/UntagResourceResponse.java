/*
 * Carries nothing beyond the LambdaResponse base. The builder exists so that base can be
 * populated, and build() forwards it to the private constructor.
 */
package software.amazon.awssdk.services.lambda.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class UntagResourceResponse extends LambdaResponse {
    private UntagResourceResponse(BuilderImpl builder) {
        super(builder);
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends LambdaResponse.Builder, SdkBuilder<Builder, UntagResourceResponse> {
    }

    static final class BuilderImpl extends LambdaResponse.BuilderImpl implements Builder {
        @Override
        public UntagResourceResponse build() {
            // Each call returns a new response object.
            return new UntagResourceResponse(this);
        }
    }
}
