/*
 * Holds the outcome for one step in a cancel call: its step id, a status string and a reason
 * string. The builder collects the three values, and build() passes them to the private
 * constructor, which copies them into final fields. Status is a plain String, so any value,
 * including null, is accepted without checks.
 */
package software.amazon.awssdk.services.emr.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class CancelStepsInfo {
    private final String stepId;
    private final String status;
    private final String reason;

    private CancelStepsInfo(BuilderImpl builder) {
        this.stepId = builder.stepId;
        // Status is kept exactly as set, so callers compare it as text rather than as an enum.
        this.status = builder.status;
        this.reason = builder.reason;
    }

    public String stepId() {
        return stepId;
    }

    public String status() {
        return status;
    }

    public String reason() {
        return reason;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, CancelStepsInfo> {
        Builder stepId(String stepId);

        Builder status(String status);

        Builder reason(String reason);
    }

    static final class BuilderImpl implements Builder {
        private String stepId;
        private String status;
        private String reason;

        @Override
        public Builder stepId(String stepId) {
            this.stepId = stepId;
            return this;
        }

        @Override
        public Builder status(String status) {
            this.status = status;
            return this;
        }

        @Override
        public Builder reason(String reason) {
            this.reason = reason;
            return this;
        }

        @Override
        public CancelStepsInfo build() {
            // A builder can be reused: later setter calls do not change objects it already built,
            // because their fields were copied at construction.
            return new CancelStepsInfo(this);
        }
    }
}
