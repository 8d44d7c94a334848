/*
 * Abstract base that IAM request types extend; its constructor and builders only forward to the
 * AwsRequest counterparts, adding no state of their own.
 */
package software.amazon.awssdk.services.iam.model;

import software.amazon.awssdk.core.AwsRequest;

public abstract class IAMRequest extends AwsRequest {
    protected IAMRequest(Builder builder) {
        super(builder);
    }

    public interface Builder extends AwsRequest.Builder {
        @Override
        IAMRequest build();
    }

    protected static abstract class BuilderImpl extends AwsRequest.BuilderImpl implements Builder {
        protected BuilderImpl() {
        }

        /**
         * Starts a builder from an existing request.
         */
        protected BuilderImpl(IAMRequest request) {
            super(request);
        }
    }
}
