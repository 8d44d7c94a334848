/*
 * Holds no values: builder() returns a BuilderImpl, and build() passes that builder to the private
 * constructor, which leaves it unread.
 */
package software.amazon.awssdk.services.config.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class ResourceCount {
    private ResourceCount(BuilderImpl builder) {
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, ResourceCount> {
    }

    static final class BuilderImpl implements Builder {
        @Override
        public ResourceCount build() {
            return new ResourceCount(this);
        }
    }
}
