package software.amazon.awssdk.services.emr.model;

import java.util.List;

import software.amazon.awssdk.utils.builder.CopyableBuilder;
import software.amazon.awssdk.utils.builder.ToCopyableBuilder;

public class DescribeJobFlowsRequest extends EMRRequest implements
        ToCopyableBuilder<DescribeJobFlowsRequest.Builder, DescribeJobFlowsRequest> {
    private final List<String> jobFlowIds;
    private final List<String> jobFlowStates;

    private DescribeJobFlowsRequest(BuilderImpl builder) {
        super(builder);
        this.jobFlowIds = builder.jobFlowIds;
        this.jobFlowStates = builder.jobFlowStates;
    }

    public List<String> jobFlowIds() {
        return jobFlowIds;
    }

    public List<String> jobFlowStates() {
        return jobFlowStates;
    }

    @Override
    public Builder toBuilder() {
        return new BuilderImpl(this);
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends EMRRequest.Builder, CopyableBuilder<Builder, DescribeJobFlowsRequest> {
        Builder jobFlowIds(List<String> jobFlowIds);

        Builder jobFlowStates(List<String> jobFlowStates);
    }

    static final class BuilderImpl extends EMRRequest.BuilderImpl implements Builder {
        private List<String> jobFlowIds;
        private List<String> jobFlowStates;

        private BuilderImpl() {
        }

        private BuilderImpl(DescribeJobFlowsRequest model) {
            super(model);
            jobFlowIds(model.jobFlowIds);
            jobFlowStates(model.jobFlowStates);
        }

        @Override
        public Builder jobFlowIds(List<String> jobFlowIds) {
            this.jobFlowIds = jobFlowIds;
            return this;
        }

        @Override
        public Builder jobFlowStates(List<String> jobFlowStates) {
            this.jobFlowStates = jobFlowStates;
            return this;
        }

        @Override
        public DescribeJobFlowsRequest build() {
            return new DescribeJobFlowsRequest(this);
        }
    }
}
