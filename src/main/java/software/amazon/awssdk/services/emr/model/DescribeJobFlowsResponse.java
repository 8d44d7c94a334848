/*
 * Builds an immutable response holding a list of JobFlowDetail entries. The builder stores the
 * list, and build() passes it to the private constructor, which runs the EMRResponse constructor
 * before taking the reference.
 */
package software.amazon.awssdk.services.emr.model;

import java.util.List;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class DescribeJobFlowsResponse extends EMRResponse {
    private final List<JobFlowDetail> jobFlows;

    private DescribeJobFlowsResponse(BuilderImpl builder) {
        super(builder);
        // The list is the builder's own object, and it is null if jobFlows() was never called.
        this.jobFlows = builder.jobFlows;
    }

    public List<JobFlowDetail> jobFlows() {
        return jobFlows;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends EMRResponse.Builder, SdkBuilder<Builder, DescribeJobFlowsResponse> {
        Builder jobFlows(List<JobFlowDetail> jobFlows);
    }

    static final class BuilderImpl extends EMRResponse.BuilderImpl implements Builder {
        private List<JobFlowDetail> jobFlows;

        @Override
        public Builder jobFlows(List<JobFlowDetail> jobFlows) {
            this.jobFlows = jobFlows;
            return this;
        }

        @Override
        public DescribeJobFlowsResponse build() {
            return new DescribeJobFlowsResponse(this);
        }
    }
}
