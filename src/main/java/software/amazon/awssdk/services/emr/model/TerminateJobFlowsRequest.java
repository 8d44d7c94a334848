package software.amazon.awssdk.services.emr.model;

import java.util.List;

import software.amazon.awssdk.utils.builder.CopyableBuilder;
import software.amazon.awssdk.utils.builder.ToCopyableBuilder;

public class TerminateJobFlowsRequest extends EMRRequest implements
        ToCopyableBuilder<TerminateJobFlowsRequest.Builder, TerminateJobFlowsRequest> {
    private final List<String> jobFlowIds;

    private TerminateJobFlowsRequest(BuilderImpl builder) {
        super(builder);
        this.jobFlowIds = builder.jobFlowIds;
    }

    public List<String> jobFlowIds() {
        return jobFlowIds;
    }

    @Override
    public Builder toBuilder() {
        return new BuilderImpl(this);
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends EMRRequest.Builder, CopyableBuilder<Builder, TerminateJobFlowsRequest> {
        Builder jobFlowIds(List<String> jobFlowIds);
    }

    static final class BuilderImpl extends EMRRequest.BuilderImpl implements Builder {
        private List<String> jobFlowIds;

        private BuilderImpl() {
        }

        private BuilderImpl(TerminateJobFlowsRequest model) {
            super(model);
            jobFlowIds(model.jobFlowIds);
        }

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
