/*
 * Abstract base shared by this service's response models; subclass builders extend BuilderImpl and
 * pass themselves to AwsResponse through the constructor.
 */
package software.amazon.awssdk.services.emr.model;

import software.amazon.awssdk.core.AwsResponse;

public abstract class EMRResponse extends AwsResponse {
    protected EMRResponse(Builder builder) {
        super(builder);
    }

    public interface Builder extends AwsResponse.Builder {
        @Override
        EMRResponse build();
    }

    protected static abstract class BuilderImpl extends AwsResponse.BuilderImpl implements Builder {
        protected BuilderImpl() {
        }

        /**
         * Lets a subclass builder start from an existing response's base state.
         */
        protected BuilderImpl(EMRResponse response) {
            super(response);
        }
    }
}
