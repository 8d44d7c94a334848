package software.amazon.awssdk.services.emr.model;

import software.amazon.awssdk.utils.builder.CopyableBuilder;
import software.amazon.awssdk.utils.builder.ToCopyableBuilder;

public class PutAutoScalingPolicyRequest extends EMRRequest implements
        ToCopyableBuilder<PutAutoScalingPolicyRequest.Builder, PutAutoScalingPolicyRequest> {
    private final String clusterId;
    private final String instanceGroupId;
    private final AutoScalingPolicy autoScalingPolicy;

    private PutAutoScalingPolicyRequest(BuilderImpl builder) {
        super(builder);
        this.clusterId = builder.clusterId;
        this.instanceGroupId = builder.instanceGroupId;
        this.autoScalingPolicy = builder.autoScalingPolicy;
    }

    public String clusterId() {
        return clusterId;
    }

    public String instanceGroupId() {
        return instanceGroupId;
    }

    public AutoScalingPolicy autoScalingPolicy() {
        return autoScalingPolicy;
    }

    @Override
    public Builder toBuilder() {
        return new BuilderImpl(this);
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends EMRRequest.Builder, CopyableBuilder<Builder, PutAutoScalingPolicyRequest> {
        Builder clusterId(String clusterId);

        Builder instanceGroupId(String instanceGroupId);

        Builder autoScalingPolicy(AutoScalingPolicy autoScalingPolicy);
    }

    static final class BuilderImpl extends EMRRequest.BuilderImpl implements Builder {
        private String clusterId;
        private String instanceGroupId;
        private AutoScalingPolicy autoScalingPolicy;

        private BuilderImpl() {
        }

        private BuilderImpl(PutAutoScalingPolicyRequest model) {
            super(model);
            clusterId(model.clusterId);
            instanceGroupId(model.instanceGroupId);
            autoScalingPolicy(model.autoScalingPolicy);
        }

        @Override
        public Builder clusterId(String clusterId) {
            this.clusterId = clusterId;
            return this;
        }

        @Override
        public Builder instanceGroupId(String instanceGroupId) {
            this.instanceGroupId = instanceGroupId;
            return this;
        }

        @Override
        public Builder autoScalingPolicy(AutoScalingPolicy autoScalingPolicy) {
            this.autoScalingPolicy = autoScalingPolicy;
            return this;
        }

        @Override
        public PutAutoScalingPolicyRequest build() {
            return new PutAutoScalingPolicyRequest(this);
        }
    }
}
