/*
 * Abstract base for the S3 reply models. Each subclass builder is passed up to AwsResponse, and
 * the Builder interface narrows build() so that it returns an S3Response.
 */
package software.amazon.awssdk.services.s3.model;

import software.amazon.awssdk.core.AwsResponse;

public abstract class S3Response extends AwsResponse {
    protected S3Response(Builder builder) {
        super(builder);
    }

    public interface Builder extends AwsResponse.Builder {
        @Override
        S3Response build();
    }

    protected static abstract class BuilderImpl extends AwsResponse.BuilderImpl implements Builder {
        protected BuilderImpl() {
        }

        protected BuilderImpl(S3Response response) {
            // Hands the existing response to AwsResponse.BuilderImpl, so a builder can start from
            // a response that was already built.
            super(response);
        }
    }
}
