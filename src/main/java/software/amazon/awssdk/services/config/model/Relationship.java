/*
 * A model type with no state: builder() creates a BuilderImpl whose build() hands itself to the
 * private constructor, which reads nothing.
 */
package software.amazon.awssdk.services.config.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class Relationship {
    private Relationship(BuilderImpl builder) {
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, Relationship> {
    }

    static final class BuilderImpl implements Builder {
        @Override
        public Relationship build() {
            return new Relationship(this);
        }
    }
}
