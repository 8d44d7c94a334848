/*
 * Abstract base for Config service responses: its constructor forwards a subclass builder to
 * AwsResponse, BuilderImpl can start from an existing ConfigResponse, and build() is narrowed to
 * return ConfigResponse.
 */
package software.amazon.awssdk.services.config.model;

import software.amazon.awssdk.core.AwsResponse;

public abstract class ConfigResponse extends AwsResponse {
    protected ConfigResponse(Builder builder) {
        super(builder);
    }

    public interface Builder extends AwsResponse.Builder {
        @Override
        ConfigResponse build();
    }

    protected static abstract class BuilderImpl extends AwsResponse.BuilderImpl implements Builder {
        protected BuilderImpl() {
        }

        protected BuilderImpl(ConfigResponse response) {
            super(response);
        }
    }
}
