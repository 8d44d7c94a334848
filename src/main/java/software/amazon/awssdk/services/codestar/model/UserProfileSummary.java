/*
 * An empty model class: instances come only from builder(), whose BuilderImpl passes itself to the
 * private constructor, which stores nothing, so every instance is empty.
 */
package software.amazon.awssdk.services.codestar.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class UserProfileSummary {
    private UserProfileSummary(BuilderImpl builder) {
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, UserProfileSummary> {
    }

    static final class BuilderImpl implements Builder {
        @Override
        public UserProfileSummary build() {
            return new UserProfileSummary(this);
        }
    }
}
