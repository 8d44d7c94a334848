/*
 * Common base for Lambda responses; each response builder extends its abstract builder, so the
 * data held by AwsResponse is set in one place.
 */
package software.amazon.awssdk.services.lambda.model;

import software.amazon.awssdk.core.AwsResponse;

public abstract class LambdaResponse extends AwsResponse {
    protected LambdaResponse(Builder builder) {
        super(builder);
    }

    public interface Builder extends AwsResponse.Builder {
        @Override
        LambdaResponse build();
    }

    protected static abstract class BuilderImpl extends AwsResponse.BuilderImpl implements Builder {
        protected BuilderImpl() {
        }

        protected BuilderImpl(LambdaResponse response) {
            super(response);
        }
    }
}
