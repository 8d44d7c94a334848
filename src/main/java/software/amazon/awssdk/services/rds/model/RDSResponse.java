/*
 * Base for RDS responses; it forwards builders to AwsResponse and narrows build() to return an
 * RDSResponse.
 */
package software.amazon.awssdk.services.rds.model;

import software.amazon.awssdk.core.AwsResponse;

public abstract class RDSResponse extends AwsResponse {
    protected RDSResponse(Builder builder) {
        super(builder);
    }

    public interface Builder extends AwsResponse.Builder {
        @Override
        RDSResponse build();
    }

    protected static abstract class BuilderImpl extends AwsResponse.BuilderImpl implements Builder {
        protected BuilderImpl() {
        }

        /**
         * Lets a subclass builder start from an existing response's base state.
         */
        protected BuilderImpl(RDSResponse response) {
            super(response);
        }
    }
}
