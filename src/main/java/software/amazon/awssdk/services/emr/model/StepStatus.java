/*
 * Immutable holder of one state string, read through state() by Step and StepSummary. It is built
 * only through BuilderImpl.
 */
package software.amazon.awssdk.services.emr.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class StepStatus {
    /**
     * The state is a free-form String; no fixed set of values is checked here, and it is null if
     * never set.
     */
    private final String state;

    private StepStatus(BuilderImpl builder) {
        this.state = builder.state;
    }

    public String state() {
        return state;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, StepStatus> {
        Builder state(String state);
    }

    static final class BuilderImpl implements Builder {
        private String state;

        @Override
        public Builder state(String state) {
            this.state = state;
            return this;
        }

        @Override
        public StepStatus build() {
            return new StepStatus(this);
        }
    }
}
