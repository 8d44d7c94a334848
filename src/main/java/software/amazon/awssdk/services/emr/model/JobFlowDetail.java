/*
 * Immutable summary of a job flow holding its id, its name and a nested
 * JobFlowExecutionStatusDetail. Values are set through chained builder setters and copied into a
 * new object by build(). Reading the job flow's state therefore takes two steps,
 * executionStatusDetail() and then state() on the result, and either step may yield null.
 */
package software.amazon.awssdk.services.emr.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class JobFlowDetail {
    private final String jobFlowId;
    private final String name;
    /**
     * Stored by reference; the nested detail has only final fields, so later builder calls cannot
     * change it.
     */
    private final JobFlowExecutionStatusDetail executionStatusDetail;

    private JobFlowDetail(BuilderImpl builder) {
        this.jobFlowId = builder.jobFlowId;
        this.name = builder.name;
        this.executionStatusDetail = builder.executionStatusDetail;
    }

    public String jobFlowId() {
        return jobFlowId;
    }

    public String name() {
        return name;
    }

    public JobFlowExecutionStatusDetail executionStatusDetail() {
        return executionStatusDetail;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, JobFlowDetail> {
        Builder jobFlowId(String jobFlowId);

        Builder name(String name);

        Builder executionStatusDetail(JobFlowExecutionStatusDetail executionStatusDetail);
    }

    static final class BuilderImpl implements Builder {
        private String jobFlowId;
        private String name;
        private JobFlowExecutionStatusDetail executionStatusDetail;

        @Override
        public Builder jobFlowId(String jobFlowId) {
            this.jobFlowId = jobFlowId;
            return this;
        }

        @Override
        public Builder name(String name) {
            this.name = name;
            return this;
        }

        @Override
        public Builder executionStatusDetail(JobFlowExecutionStatusDetail executionStatusDetail) {
            this.executionStatusDetail = executionStatusDetail;
            return this;
        }

        @Override
        public JobFlowDetail build() {
            // Each call yields a new object; fields never set stay null.
            return new JobFlowDetail(this);
        }
    }
}
