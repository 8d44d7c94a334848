/*
 * An empty model class: builder() yields a BuilderImpl, and its build() calls the private
 * constructor with that builder, which the constructor never reads, leaving no state.
 */
package software.amazon.awssdk.services.config.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class EvaluationResult {
    private EvaluationResult(BuilderImpl builder) {
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, EvaluationResult> {
    }

    static final class BuilderImpl implements Builder {
        @Override
        public EvaluationResult build() {
            return new EvaluationResult(this);
        }
    }
}
