/*
 * Abstract base for DAX service responses: its constructor forwards a subclass builder to
 * AwsResponse, BuilderImpl can start from an existing DAXResponse, and build() is narrowed to
 * return DAXResponse.
 */
package software.amazon.awssdk.services.dax.model;

import software.amazon.awssdk.core.AwsResponse;

public abstract class DAXResponse extends AwsResponse {
    protected DAXResponse(Builder builder) {
        super(builder);
    }

    public interface Builder extends AwsResponse.Builder {
        @Override
        DAXResponse build();
    }

    protected static abstract class BuilderImpl extends AwsResponse.BuilderImpl implements Builder {
        protected BuilderImpl() {
        }

        protected BuilderImpl(DAXResponse response) {
            super(response);
        }
    }
}
