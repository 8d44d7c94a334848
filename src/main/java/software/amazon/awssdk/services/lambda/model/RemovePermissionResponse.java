/*
 * Response with no fields of its own. The builder exists only so the LambdaResponse base can be
 * filled in, and build() hands that builder to the private constructor.
 */
package software.amazon.awssdk.services.lambda.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class RemovePermissionResponse extends LambdaResponse {
    private RemovePermissionResponse(BuilderImpl builder) {
        super(builder);
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends LambdaResponse.Builder, SdkBuilder<Builder, RemovePermissionResponse> {
    }

    static final class BuilderImpl extends LambdaResponse.BuilderImpl implements Builder {
        @Override
        public RemovePermissionResponse build() {
            return new RemovePermissionResponse(this);
        }
    }
}
