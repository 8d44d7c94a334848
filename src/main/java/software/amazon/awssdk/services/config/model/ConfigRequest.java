/*
 * Abstract base for Config service requests: its constructor forwards a subclass builder to
 * AwsRequest, BuilderImpl can start from an existing ConfigRequest, and build() is narrowed to
 * return ConfigRequest.
 */
package software.amazon.awssdk.services.config.model;

import software.amazon.awssdk.core.AwsRequest;

public abstract class ConfigRequest extends AwsRequest {
    protected ConfigRequest(Builder builder) {
        super(builder);
    }

    public interface Builder extends AwsRequest.Builder {
        @Override
        ConfigRequest build();
    }

    protected static abstract class BuilderImpl extends AwsRequest.BuilderImpl implements Builder {
        protected BuilderImpl() {
        }

        protected BuilderImpl(ConfigRequest request) {
            super(request);
        }
    }
}
