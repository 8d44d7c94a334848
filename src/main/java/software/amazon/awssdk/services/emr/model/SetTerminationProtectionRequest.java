package software.amazon.awssdk.services.emr.model;

import java.util.List;

import software.amazon.awssdk.utils.builder.CopyableBuilder;
import software.amazon.awssdk.utils.builder.ToCopyableBuilder;

public class SetTerminationProtectionRequest extends EMRRequest implements
        ToCopyableBuilder<SetTerminationProtectionRequest.Builder, SetTerminationProtectionRequest> {
    private final List<String> jobFlowIds;
    private final Boolean terminationProtected;

    private SetTerminationProtectionRequest(BuilderImpl builder) {
        super(builder);
        this.jobFlowIds = builder.jobFlowIds;
        this.terminationProtected = builder.terminationProtected;
    }

    public List<String> jobFlowIds() {
        return jobFlowIds;
    }

    public Boolean terminationProtected() {
        return terminationProtected;
    }

    @Override
    public Builder toBuilder() {
        return new BuilderImpl(this);
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends EMRRequest.Builder, CopyableBuilder<Builder, SetTerminationProtectionRequest> {
        Builder jobFlowIds(List<String> jobFlowIds);

        Builder terminationProtected(Boolean terminationProtected);
    }

    static final class BuilderImpl extends EMRRequest.BuilderImpl implements Builder {
        private List<String> jobFlowIds;
        private Boolean terminationProtected;

        private BuilderImpl() {
        }

        private BuilderImpl(SetTerminationProtectionRequest model) {
            super(model);
            jobFlowIds(model.jobFlowIds);
            terminationProtected(model.terminationProtected);
        }

        @Override
        public Builder jobFlowIds(List<String> jobFlowIds) {
            this.jobFlowIds = jobFlowIds;
            return this;
        }

        @Override
        public Builder terminationProtected(Boolean terminationProtected) {
            this.terminationProtected = terminationProtected;
            return this;
        }

        @Override
        public SetTerminationProtectionRequest build() {
            return new SetTerminationProtectionRequest(this);
        }
    }
}
