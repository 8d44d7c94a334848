/*
 * Holds the input for setting an auto-scaling policy: a cluster id, an instance group id and an
 * AutoScalingPolicy. The chained setters collect the three values, and build() copies them into
 * final fields without checking any of them. It has no toBuilder(), so a request is always made
 * from scratch through builder().
 */
package software.amazon.awssdk.services.emr.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class PutAutoScalingPolicyRequest extends EMRRequest {
    private final String clusterId;
    private final String instanceGroupId;
    private final AutoScalingPolicy autoScalingPolicy;

    private PutAutoScalingPolicyRequest(BuilderImpl builder) {
        super(builder);
        this.clusterId = builder.clusterId;
        this.instanceGroupId = builder.instanceGroupId;
        // The policy object is kept by reference. Nothing here reads or checks it.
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

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends EMRRequest.Builder, SdkBuilder<Builder, PutAutoScalingPolicyRequest> {
        Builder clusterId(String clusterId);

        Builder instanceGroupId(String instanceGroupId);

        Builder autoScalingPolicy(AutoScalingPolicy autoScalingPolicy);
    }

    static final class BuilderImpl extends EMRRequest.BuilderImpl implements Builder {
        private String clusterId;
        private String instanceGroupId;
        private AutoScalingPolicy autoScalingPolicy;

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

        /**
         * Each call returns a new request built from the builder's current values. Fields never
         * set arrive as null.
         */
        @Override
        public PutAutoScalingPolicyRequest build() {
            return new PutAutoScalingPolicyRequest(this);
        }
    }
}
