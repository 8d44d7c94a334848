/*
 * Base for RDS requests; it forwards builders to AwsRequest and narrows build() to return an
 * RDSRequest.
 */
package software.amazon.awssdk.services.rds.model;

import software.amazon.awssdk.core.AwsRequest;

public abstract class RDSRequest extends AwsRequest {
    protected RDSRequest(Builder builder) {
        super(builder);
    }

    public interface Builder extends AwsRequest.Builder {
        @Override
        RDSRequest build();
    }

    protected static abstract class BuilderImpl extends AwsRequest.BuilderImpl implements Builder {
        protected BuilderImpl() {
        }

        /**
         * Used by subclasses' toBuilder() so that base request state is copied too.
         */
        protected BuilderImpl(RDSRequest request) {
            super(request);
        }
    }
}
