/*
 * A model class without state: builder() returns a BuilderImpl, and build() hands that builder to
 * the private constructor, which ignores it, so instances are empty.
 */
package software.amazon.awssdk.services.dax.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class NodeTypeSpecificValue {
    private NodeTypeSpecificValue(BuilderImpl builder) {
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, NodeTypeSpecificValue> {
    }

    static final class BuilderImpl implements Builder {
        @Override
        public NodeTypeSpecificValue build() {
            return new NodeTypeSpecificValue(this);
        }
    }
}
