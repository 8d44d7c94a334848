/*
 * A model type with no fields: builder() returns a BuilderImpl, and its build() hands itself to
 * the private constructor, which reads nothing.
 */
package software.amazon.awssdk.services.dax.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class ParameterNameValue {
    private ParameterNameValue(BuilderImpl builder) {
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, ParameterNameValue> {
    }

    static final class BuilderImpl implements Builder {
        @Override
        public ParameterNameValue build() {
            return new ParameterNameValue(this);
        }
    }
}
