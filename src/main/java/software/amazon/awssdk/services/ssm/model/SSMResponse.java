/*
 * Serves as the abstract base for SSM responses, layering a Builder and a BuilderImpl over
 * AwsResponse's own so that build() is typed to return SSMResponse.
 */
package software.amazon.awssdk.services.ssm.model;

import software.amazon.awssdk.core.AwsResponse;

public abstract class SSMResponse extends AwsResponse {
    protected SSMResponse(Builder builder) {
        super(builder);
    }

    public interface Builder extends AwsResponse.Builder {
        @Override
        SSMResponse build();
    }

    protected static abstract class BuilderImpl extends AwsResponse.BuilderImpl implements Builder {
        protected BuilderImpl() {
        }

        /**
         * Starts the builder from an existing response by handing that response to
         * AwsResponse.BuilderImpl's constructor.
         */
        protected BuilderImpl(SSMResponse response) {
            super(response);
        }
    }
}
