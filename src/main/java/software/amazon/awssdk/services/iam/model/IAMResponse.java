/*
 * Abstract base for IAM responses such as the List*Response types; its constructor and builders
 * forward to AwsResponse without adding state.
 */
package software.amazon.awssdk.services.iam.model;

import software.amazon.awssdk.core.AwsResponse;

public abstract class IAMResponse extends AwsResponse {
    protected IAMResponse(Builder builder) {
        super(builder);
    }

    public interface Builder extends AwsResponse.Builder {
        @Override
        IAMResponse build();
    }

    protected static abstract class BuilderImpl extends AwsResponse.BuilderImpl implements Builder {
        protected BuilderImpl() {
        }

        /**
         * Seeds a builder from an already built response.
         */
        protected BuilderImpl(IAMResponse response) {
            super(response);
        }
    }
}
