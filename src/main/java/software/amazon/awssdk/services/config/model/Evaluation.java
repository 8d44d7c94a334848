/*
 * A fieldless model type: builder() returns a BuilderImpl whose build() passes itself to the
 * private constructor, which keeps nothing.
 */
package software.amazon.awssdk.services.config.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class Evaluation {
    private Evaluation(BuilderImpl builder) {
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, Evaluation> {
    }

    static final class BuilderImpl implements Builder {
        @Override
        public Evaluation build() {
            return new Evaluation(this);
        }
    }
}
