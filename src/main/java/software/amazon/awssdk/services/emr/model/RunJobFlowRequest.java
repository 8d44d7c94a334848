/*
 * Immutable request that describes a cluster to start: a name, a release label, the instance
 * layout, a list of StepConfig steps and a list of bootstrap actions. Callers fill a BuilderImpl
 * through chained setters, each of which returns the same builder. build() then copies those
 * values into final fields, so setting the builder again later does not alter a request that was
 * already built.
 */
package software.amazon.awssdk.services.emr.model;

import java.util.List;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class RunJobFlowRequest extends EMRRequest {
    private final String name;
    private final String releaseLabel;
    private final JobFlowInstancesConfig instances;
    private final List<StepConfig> steps;
    private final List<BootstrapActionConfig> bootstrapActions;

    /**
     * The superclass constructor runs first, so EMRRequest reads its part of the builder before
     * these fields are set. Any value that was never set stays null, because this class makes no
     * check for missing fields.
     */
    private RunJobFlowRequest(BuilderImpl builder) {
        super(builder);
        this.name = builder.name;
        this.releaseLabel = builder.releaseLabel;
        this.instances = builder.instances;
        // steps and bootstrapActions keep the caller's list objects as given. Their order is
        // preserved, and any change made to those lists after build() shows through the getters.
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

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends EMRRequest.Builder, SdkBuilder<Builder, RunJobFlowRequest> {
        Builder name(String name);

        Builder releaseLabel(String releaseLabel);

        Builder instances(JobFlowInstancesConfig instances);

        Builder steps(List<StepConfig> steps);

        Builder bootstrapActions(List<BootstrapActionConfig> bootstrapActions);
    }

    /**
     * Each setter overwrites the earlier value rather than merging with it, so calling steps(a)
     * and then steps(b) keeps only list b.
     */
    static final class BuilderImpl extends EMRRequest.BuilderImpl implements Builder {
        private String name;
        private String releaseLabel;
        private JobFlowInstancesConfig instances;
        private List<StepConfig> steps;
        private List<BootstrapActionConfig> bootstrapActions;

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
