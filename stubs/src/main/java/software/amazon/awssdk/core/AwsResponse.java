// Replaces part of the core runtime: the base of every service response.
package software.amazon.awssdk.core;

import java.util.Optional;

public abstract class AwsResponse {
    protected AwsResponse(Builder builder) {
    }

    /**
     * Looks a field up by its wire name; responses that name no fields have none.
     */
    public <T> Optional<T> getValueForField(String fieldName, Class<T> clazz) {
        return Optional.empty();
    }

    public interface Builder {
        AwsResponse build();
    }

    protected abstract static class BuilderImpl implements Builder {
        protected BuilderImpl() {
        }

        protected BuilderImpl(AwsResponse response) {
        }
    }
}
