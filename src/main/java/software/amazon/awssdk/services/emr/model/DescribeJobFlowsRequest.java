/*
 * Builds an immutable request holding two string lists: job flow ids and job flow states. Each
 * setter stores its list and returns the builder, and build() hands it to the private constructor,
 * which runs the EMRRequest constructor and then copies both references. The two lists are
 * independent, and either may be left null.
 */
package software.amazon.awssdk.services.emr.model;

import java.util.List;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class DescribeJobFlowsRequest extends EMRRequest {
    private final List<String> jobFlowIds;
    private final List<String> jobFlowStates;

    private DescribeJobFlowsRequest(BuilderImpl builder) {
        super(builder);
        this.jobFlowIds = builder.jobFlowIds;
        // Neither list is copied or checked, so empty lists, null and repeated entries are kept
        // exactly as given.
        this.jobFlowStates = builder.jobFlowStates;
    }

    public List<String> jobFlowIds() {
        return jobFlowIds;
    }

    public List<String> jobFlowStates() {
        return jobFlowStates;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends EMRRequest.Builder, SdkBuilder<Builder, DescribeJobFlowsRequest> {
        Builder jobFlowIds(List<String> jobFlowIds);

        Builder jobFlowStates(List<String> jobFlowStates);
    }

    static final class BuilderImpl extends EMRRequest.BuilderImpl implements Builder {
        private List<String> jobFlowIds;
        private List<String> jobFlowStates;

        @Override
        public Builder jobFlowIds(List<String> jobFlowIds) {
            this.jobFlowIds = jobFlowIds;
            return this;
        }

        @Override
        public Builder jobFlowStates(List<String> jobFlowStates) {
            // States are plain strings here, so values are not checked against any fixed set.
            this.jobFlowStates = jobFlowStates;
            return this;
        }

        @Override
        public DescribeJobFlowsRequest build() {
            return new DescribeJobFlowsRequest(this);
        }
    }
}
