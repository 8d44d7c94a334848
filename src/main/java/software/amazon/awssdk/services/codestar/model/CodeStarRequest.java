/*
 * Abstract base for CodeStar requests that narrows AwsRequest, so build() returns a
 * CodeStarRequest and each concrete request must supply toBuilder(). The protected builder starts
 * either empty or from an existing request.
 */
package software.amazon.awssdk.services.codestar.model;

import software.amazon.awssdk.core.AwsRequest;

public abstract class CodeStarRequest extends AwsRequest {
    protected CodeStarRequest(Builder builder) {
        super(builder);
    }

    @Override
    public abstract Builder toBuilder();

    public interface Builder extends AwsRequest.Builder {
        @Override
        CodeStarRequest build();
    }

    protected static abstract class BuilderImpl extends AwsRequest.BuilderImpl implements Builder {
        protected BuilderImpl() {
        }

        protected BuilderImpl(CodeStarRequest request) {
            super(request);
        }
    }
}
