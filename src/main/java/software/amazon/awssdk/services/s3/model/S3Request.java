/*
 * Abstract base for the S3 request models. It passes each builder up to AwsRequest, and its
 * Builder narrows build() so that it returns an S3Request.
 */
package software.amazon.awssdk.services.s3.model;

import software.amazon.awssdk.core.AwsRequest;

public abstract class S3Request extends AwsRequest {
    protected S3Request(Builder builder) {
        super(builder);
    }

    public interface Builder extends AwsRequest.Builder {
        @Override
        S3Request build();
    }

    protected static abstract class BuilderImpl extends AwsRequest.BuilderImpl implements Builder {
        protected BuilderImpl() {
        }

        protected BuilderImpl(S3Request request) {
            // Passes the existing request on to AwsRequest.BuilderImpl, so a new builder can begin
            // from that request.
            super(request);
        }
    }
}
