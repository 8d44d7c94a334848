/*
 * Model type with no fields. builder() returns a new BuilderImpl whose build() yields an
 * Activation carrying no data, and there are no setters.
 */
package software.amazon.awssdk.services.ssm.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class Activation {
    private Activation(BuilderImpl builder) {
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, Activation> {
    }

    static final class BuilderImpl implements Builder {
        @Override
        public Activation build() {
            return new Activation(this);
        }
    }
}
