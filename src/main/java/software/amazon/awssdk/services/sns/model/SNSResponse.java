/*
 * Abstract base for SNS responses that adds no fields. Its Builder narrows build() to return an
 * SNSResponse, and BuilderImpl can start empty or from an existing response.
 */
package software.amazon.awssdk.services.sns.model;

import software.amazon.awssdk.core.AwsResponse;

public abstract class SNSResponse extends AwsResponse {
    protected SNSResponse(Builder builder) {
        super(builder);
    }

    public interface Builder extends AwsResponse.Builder {
        @Override
        SNSResponse build();
    }

    protected static abstract class BuilderImpl extends AwsResponse.BuilderImpl implements Builder {
        protected BuilderImpl() {
        }

        protected BuilderImpl(SNSResponse response) {
            super(response);
        }
    }
}
