/*
 * Abstract base for CodeStar responses that narrows AwsResponse, so build() returns a
 * CodeStarResponse. Concrete responses extend its protected BuilderImpl, which starts either empty
 * or from an existing response.
 */
package software.amazon.awssdk.services.codestar.model;

import software.amazon.awssdk.core.AwsResponse;

public abstract class CodeStarResponse extends AwsResponse {
    protected CodeStarResponse(Builder builder) {
        super(builder);
    }

    public interface Builder extends AwsResponse.Builder {
        @Override
        CodeStarResponse build();
    }

    protected static abstract class BuilderImpl extends AwsResponse.BuilderImpl implements Builder {
        protected BuilderImpl() {
        }

        protected BuilderImpl(CodeStarResponse request) {
            super(request);
        }
    }
}
