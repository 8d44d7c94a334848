/*
 * An empty model type: builder() gives a BuilderImpl whose build() hands itself to the private
 * constructor, which reads nothing.
 */
package software.amazon.awssdk.services.dax.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class Tag {
    private Tag(BuilderImpl builder) {
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, Tag> {
    }

    static final class BuilderImpl implements Builder {
        @Override
        public Tag build() {
            return new Tag(this);
        }
    }
}
