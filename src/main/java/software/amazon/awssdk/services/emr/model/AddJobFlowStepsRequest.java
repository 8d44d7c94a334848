/*
 * Builds an immutable request holding a job flow id and a list of StepConfig entries. builder()
 * returns a BuilderImpl whose setters store each value and return the same builder, so calls can
 * be chained. build() passes that builder to the private constructor, which first hands it to the
 * EMRRequest constructor and then copies both fields. A field that was never set stays null,
 * because nothing here checks it.
 */
package software.amazon.awssdk.services.emr.model;

import java.util.List;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class AddJobFlowStepsRequest extends EMRRequest {
    private final String jobFlowId;
    private final List<StepConfig> steps;

    private AddJobFlowStepsRequest(BuilderImpl builder) {
        super(builder);
        this.jobFlowId = builder.jobFlowId;
        // The list is kept as the same object the caller gave, not a copy, so the caller should
        // leave it unchanged after build.
        this.steps = builder.steps;
    }

    public String jobFlowId() {
        return jobFlowId;
    }

    public List<StepConfig> steps() {
        return steps;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends EMRRequest.Builder, SdkBuilder<Builder, AddJobFlowStepsRequest> {
        Builder jobFlowId(String jobFlowId);

        Builder steps(List<StepConfig> steps);
    }

    static final class BuilderImpl extends EMRRequest.BuilderImpl implements Builder {
        private String jobFlowId;
        private List<StepConfig> steps;

        @Override
        public Builder jobFlowId(String jobFlowId) {
            this.jobFlowId = jobFlowId;
            return this;
        }

        @Override
        public Builder steps(List<StepConfig> steps) {
            this.steps = steps;
            return this;
        }

        @Override
        public AddJobFlowStepsRequest build() {
            return new AddJobFlowStepsRequest(this);
        }
    }
}
