/*
 * Common base for Lambda requests, with abstract builders that every request builder extends; the
 * copy constructor lets toBuilder carry the shared request data over.
 */
package software.amazon.awssdk.services.lambda.model;

import software.amazon.awssdk.core.AwsRequest;

public abstract class LambdaRequest extends AwsRequest {
    protected LambdaRequest(Builder builder) {
        super(builder);
    }

    public interface Builder extends AwsRequest.Builder {
        @Override
        LambdaRequest build();
    }

    protected static abstract class BuilderImpl extends AwsRequest.BuilderImpl implements Builder {
        protected BuilderImpl() {
        }

        protected BuilderImpl(LambdaRequest request) {
            super(request);
        }
    }
}
