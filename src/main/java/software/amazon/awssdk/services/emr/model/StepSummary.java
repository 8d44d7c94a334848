/*
 * Immutable id, name and StepStatus for a step. It has fewer fields than Step, which also keeps
 * the failure action. Values are filled through BuilderImpl and frozen by build().
 */
package software.amazon.awssdk.services.emr.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class StepSummary {
    private final String id;
    private final String name;
    /**
     * The status object is shared by reference. Since StepStatus cannot change after it is built,
     * two summaries that share one can never come to differ through it.
     */
    private final StepStatus status;

    private StepSummary(BuilderImpl builder) {
        this.id = builder.id;
        this.name = builder.name;
        this.status = builder.status;
    }

    public String id() {
        return id;
    }

    public String name() {
        return name;
    }

    public StepStatus status() {
        return status;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, StepSummary> {
        Builder id(String id);

        Builder name(String name);

        Builder status(StepStatus status);
    }

    /**
     * Setters store values without checks and return this builder.
     */
    static final class BuilderImpl implements Builder {
        private String id;
        private String name;
        private StepStatus status;

        @Override
        public Builder id(String id) {
            this.id = id;
            return this;
        }

        @Override
        public Builder name(String name) {
            this.name = name;
            return this;
        }

        @Override
        public Builder status(StepStatus status) {
            this.status = status;
            return this;
        }

        @Override
        public StepSummary build() {
            return new StepSummary(this);
        }
    }
}
