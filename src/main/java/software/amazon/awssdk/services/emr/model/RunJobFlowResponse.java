/*
 * Result of starting a cluster. It carries the assigned job flow id alongside EMRResponse's shared
 * state and is built through BuilderImpl.
 */
package software.amazon.awssdk.services.emr.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class RunJobFlowResponse extends EMRResponse {
    private final String jobFlowId;

    private RunJobFlowResponse(BuilderImpl builder) {
        super(builder);
        this.jobFlowId = builder.jobFlowId;
    }

    public String jobFlowId() {
        return jobFlowId;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends EMRResponse.Builder, SdkBuilder<Builder, RunJobFlowResponse> {
        Builder jobFlowId(String jobFlowId);
    }

    /**
     * jobFlowId stays null unless it is set before build(). Setting it again on the same builder
     * does not reach responses that were already built.
     */
    static final class BuilderImpl extends EMRResponse.BuilderImpl implements Builder {
        private String jobFlowId;

        @Override
        public Builder jobFlowId(String jobFlowId) {
            this.jobFlowId = jobFlowId;
            return this;
        }

        @Override
        public RunJobFlowResponse build() {
            return new RunJobFlowResponse(this);
        }
    }
}
