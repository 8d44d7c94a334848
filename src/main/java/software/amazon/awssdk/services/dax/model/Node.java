/*
 * An empty model type: builder() gives a BuilderImpl whose build() passes itself to the private
 * constructor, which reads nothing.
 */
package software.amazon.awssdk.services.dax.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class Node {
    private Node(BuilderImpl builder) {
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, Node> {
    }

    static final class BuilderImpl implements Builder {
        @Override
        public Node build() {
            return new Node(this);
        }
    }
}
