/*
 * A model class with no fields: instances come only through builder(), whose BuilderImpl passes
 * itself to a private constructor that stores nothing.
 */
package software.amazon.awssdk.services.config.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class ResourceIdentifier {
    private ResourceIdentifier(BuilderImpl builder) {
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, ResourceIdentifier> {
    }

    static final class BuilderImpl implements Builder {
        @Override
        public ResourceIdentifier build() {
            return new ResourceIdentifier(this);
        }
    }
}
