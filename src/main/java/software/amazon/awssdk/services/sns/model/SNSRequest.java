/*
 * Abstract base for SNS requests that adds no fields of its own. BuilderImpl's two protected
 * constructors either start empty or copy an existing request, and subclasses' toBuilder relies on
 * the copying one.
 */
package software.amazon.awssdk.services.sns.model;

import software.amazon.awssdk.core.AwsRequest;

public abstract class SNSRequest extends AwsRequest {
    protected SNSRequest(Builder builder) {
        super(builder);
    }

    public interface Builder extends AwsRequest.Builder {
        @Override
        SNSRequest build();
    }

    protected static abstract class BuilderImpl extends AwsRequest.BuilderImpl implements Builder {
        protected BuilderImpl() {
        }

        protected BuilderImpl(SNSRequest request) {
            super(request);
        }
    }
}
