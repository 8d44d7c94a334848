/*
 * Immutable view of one step: its id, its name, a failure-action string and a nested StepStatus.
 * Values are set on BuilderImpl and frozen by build(). Because the state sits one level down,
 * reading it takes status().state(), and that chain meets null at the first level that was left
 * unset.
 */
package software.amazon.awssdk.services.emr.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class Step {
    private final String id;
    private final String name;
    /**
     * actionOnFailure is a plain String, so any text is accepted; this class checks no set of
     * allowed values.
     */
    private final String actionOnFailure;
    private final StepStatus status;

    private Step(BuilderImpl builder) {
        this.id = builder.id;
        this.name = builder.name;
        this.actionOnFailure = builder.actionOnFailure;
        // status is shared rather than copied, but StepStatus holds only a final field with no
        // setters, so sharing it cannot change this step.
        this.status = builder.status;
    }

    public String id() {
        return id;
    }

    public String name() {
        return name;
    }

    public String actionOnFailure() {
        return actionOnFailure;
    }

    public StepStatus status() {
        return status;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, Step> {
        Builder id(String id);

        Builder name(String name);

        Builder actionOnFailure(String actionOnFailure);

        Builder status(StepStatus status);
    }

    static final class BuilderImpl implements Builder {
        private String id;
        private String name;
        private String actionOnFailure;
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
        public Builder actionOnFailure(String actionOnFailure) {
            this.actionOnFailure = actionOnFailure;
            return this;
        }

        @Override
        public Builder status(StepStatus status) {
            this.status = status;
            return this;
        }

        @Override
        public Step build() {
            return new Step(this);
        }
    }
}
