package software.amazon.awssdk.services.emr.model;

import java.util.List;

import software.amazon.awssdk.utils.builder.CopyableBuilder;
import software.amazon.awssdk.utils.builder.ToCopyableBuilder;

public class RunJobFlowRequest extends EMRRequest implements
        ToCopyableBuilder<RunJobFlowRequest.Builder, RunJobFlowRequest> {
    private final String name;
    private final String releaseLabel;
    private final JobFlowInstancesConfig instances;
    private final List<StepConfig> steps;
    private final List<BootstrapActionConfig> bootstrapActions;

    private RunJobFlowRequest(BuilderImpl builder) {
        super(builder);
        this.name = builder.name;
        this.releaseLabel = builder.releaseLabel;
        this.instances = builder.instances;
        this.steps = builder.steps;
        this.bootstrapActions = builder.bootstrapActions;
    }

    public String name() {
        return name;
    }

    public String releaseLabel() {
        return releaseLabel;
    }

    public JobFlowInstancesConfig instances() {
        return instances;
    }

    public List<StepConfig> steps() {
        return steps;
    }

    public List<BootstrapActionConfig> bootstrapActions() {
        return bootstrapActions;
    }

    @Override
    public Builder toBuilder() {
        return new BuilderImpl(this);
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends EMRRequest.Builder, CopyableBuilder<Builder, RunJobFlowRequest> {
        Builder name(String name);

        Builder releaseLabel(String releaseLabel);

        Builder instances(JobFlowInstancesConfig instances);

        Builder steps(List<StepConfig> steps);

        Builder bootstrapActions(List<BootstrapActionConfig> bootstrapActions);
    }

    static final class BuilderImpl extends EMRRequest.BuilderImpl implements Builder {
        private String name;
        private String releaseLabel;
        private JobFlowInstancesConfig instances;
        private List<StepConfig> steps;
        private List<BootstrapActionConfig> bootstrapActions;

        private BuilderImpl() {
        }

        private BuilderImpl(RunJobFlowRequest model) {
            super(model);
            name(model.name);
            releaseLabel(model.releaseLabel);
            instances(model.instances);
            steps(model.steps);
            bootstrapActions(model.bootstrapActions);
        }

        @Override
        public Builder name(String name) {
            this.name = name;
            return this;
        }

        @Override
        public Builder releaseLabel(String releaseLabel) {
            this.releaseLabel = releaseLabel;
            return this;
        }

        @Override
        public Builder instances(JobFlowInstancesConfig instances) {
            this.instances = instances;
            return this;
        }

        @Override
        public Builder steps(List<StepConfig> steps) {
            this.steps = steps;
            return this;
        }

        @Override
        public Builder bootstrapActions(List<BootstrapActionConfig> bootstrapActions) {
            this.bootstrapActions = bootstrapActions;
            return this;
        }

        @Override
        public RunJobFlowRequest build() {
            return new RunJobFlowRequest(this);
        }
    }
}
