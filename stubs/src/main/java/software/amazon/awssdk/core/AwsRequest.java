// Replaces part of the core runtime: the base of every service request.
package software.amazon.awssdk.core;

import java.util.Optional;
import java.util.function.Consumer;

public abstract class AwsRequest {
    private final AwsRequestOverrideConfig requestOverrideConfig;

    protected AwsRequest(Builder builder) {
        this.requestOverrideConfig = builder.requestOverrideConfig();
    }

    public Optional<AwsRequestOverrideConfig> requestOverrideConfig() {
        return Optional.ofNullable(requestOverrideConfig);
    }

    /**
     * A builder holding this request's values. Only requests that are resent with changes, as the
     * paginators do, offer one.
     */
    public Builder toBuilder() {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " has no toBuilder()");
    }

    /**
     * Looks a field up by its wire name; requests that name no fields have none.
     */
    public <T> Optional<T> getValueForField(String fieldName, Class<T> clazz) {
        return Optional.empty();
    }

    public interface Builder {
        AwsRequestOverrideConfig requestOverrideConfig();

        Builder requestOverrideConfig(AwsRequestOverrideConfig awsRequestOverrideConfig);

        AwsRequest build();
    }

    protected abstract static class BuilderImpl implements Builder {
        private AwsRequestOverrideConfig awsRequestOverrideConfig;

        protected BuilderImpl() {
        }

        protected BuilderImpl(AwsRequest request) {
            this.awsRequestOverrideConfig = request.requestOverrideConfig;
        }

        @Override
        public AwsRequestOverrideConfig requestOverrideConfig() {
            return awsRequestOverrideConfig;
        }

        @Override
        public Builder requestOverrideConfig(AwsRequestOverrideConfig awsRequestOverrideConfig) {
            this.awsRequestOverrideConfig = awsRequestOverrideConfig;
            return this;
        }

        public Builder requestOverrideConfig(Consumer<AwsRequestOverrideConfig.Builder> builderConsumer) {
            AwsRequestOverrideConfig.Builder builder = AwsRequestOverrideConfig.builder();
            builderConsumer.accept(builder);
            return requestOverrideConfig(builder.build());
        }
    }
}
