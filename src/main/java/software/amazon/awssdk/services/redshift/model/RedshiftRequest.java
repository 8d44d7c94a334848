/*
 * Common base for this client's request types. Each request's builder extends BuilderImpl here and
 * hands itself to the constructor, which passes it on to AwsRequest. The copy constructor of
 * BuilderImpl is what the subclasses' toBuilder() paths call first.
 */
package software.amazon.awssdk.services.redshift.model;

import software.amazon.awssdk.core.AwsRequest;

public abstract class RedshiftRequest extends AwsRequest {
    protected RedshiftRequest(Builder builder) {
        super(builder);
    }

    public interface Builder extends AwsRequest.Builder {
        @Override
        RedshiftRequest build();
    }

    protected static abstract class BuilderImpl extends AwsRequest.BuilderImpl implements Builder {
        protected BuilderImpl() {
        }

        protected BuilderImpl(RedshiftRequest request) {
            super(request);
        }
    }
}
