/*
 * Immutable request that holds only a list of job flow ids plus EMRRequest's shared state. It is
 * built through BuilderImpl.
 */
package software.amazon.awssdk.services.emr.model;

import java.util.List;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class TerminateJobFlowsRequest extends EMRRequest {
    private final List<String> jobFlowIds;

    private TerminateJobFlowsRequest(BuilderImpl builder) {
        super(builder);
        // The list passed to the builder is kept as it is, so duplicates and order pass through
        // unchanged, and null means the list was never set.
        this.jobFlowIds = builder.jobFlowIds;
    }

    public List<String> jobFlowIds() {
        return jobFlowIds;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends EMRRequest.Builder, SdkBuilder<Builder, TerminateJobFlowsRequest> {
        Builder jobFlowIds(List<String> jobFlowIds);
    }

    static final class BuilderImpl extends EMRRequest.BuilderImpl implements Builder {
        private List<String> jobFlowIds;

        @Override
        public Builder jobFlowIds(List<String> jobFlowIds) {
            this.jobFlowIds = jobFlowIds;
            return this;
        }

        @Override
        public TerminateJobFlowsRequest build() {
            return new TerminateJobFlowsRequest(this);
        }
    }
}
