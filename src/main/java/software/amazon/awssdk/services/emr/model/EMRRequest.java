/*
 * Abstract base shared by this service's request models, whose builders extend BuilderImpl here
 * and pass themselves up through the constructor to AwsRequest.
 */
package software.amazon.awssdk.services.emr.model;

import software.amazon.awssdk.core.AwsRequest;

public abstract class EMRRequest extends AwsRequest {
    protected EMRRequest(Builder builder) {
        super(builder);
    }

    public interface Builder extends AwsRequest.Builder {
        @Override
        EMRRequest build();
    }

    protected static abstract class BuilderImpl extends AwsRequest.BuilderImpl implements Builder {
        protected BuilderImpl() {
        }

        /**
         * Copying constructor used by toBuilder implementations, such as
         * ListBootstrapActionsRequest's, to seed a builder from an existing request.
         */
        protected BuilderImpl(EMRRequest request) {
            super(request);
        }
    }
}
