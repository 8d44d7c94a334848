/*
 * A fieldless model: builder() creates a BuilderImpl whose build() passes itself to the private
 * constructor, which stores nothing.
 */
package software.amazon.awssdk.services.dax.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class Parameter {
    private Parameter(BuilderImpl builder) {
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, Parameter> {
    }

    static final class BuilderImpl implements Builder {
        @Override
        public Parameter build() {
            return new Parameter(this);
        }
    }
}
