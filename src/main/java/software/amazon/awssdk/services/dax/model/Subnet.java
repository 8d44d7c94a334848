/*
 * A fieldless model: builder() creates a BuilderImpl whose build() passes itself to the private
 * constructor, which stores nothing.
 */
package software.amazon.awssdk.services.dax.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class Subnet {
    private Subnet(BuilderImpl builder) {
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, Subnet> {
    }

    static final class BuilderImpl implements Builder {
        @Override
        public Subnet build() {
            return new Subnet(this);
        }
    }
}
