// Replaces part of the core runtime: per-request settings that override the client's.
package software.amazon.awssdk.core;

/**
 * Holds no settings yet; it is carried from the request builder to the request.
 */
public final class AwsRequestOverrideConfig {
    private AwsRequestOverrideConfig() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Builder() {
        }

        public AwsRequestOverrideConfig build() {
            return new AwsRequestOverrideConfig();
        }
    }
}
