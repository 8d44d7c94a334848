/*
 * Holds the result of setting an auto-scaling policy: the cluster id, the instance group id and an
 * AutoScalingPolicyDescription. Note that the request's setter takes an AutoScalingPolicy, while
 * this field has a different type, so the two objects are not interchangeable. The builder
 * collects the values, and build() fixes them in final fields.
 */
package software.amazon.awssdk.services.emr.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class PutAutoScalingPolicyResponse extends EMRResponse {
    private final String clusterId;
    private final String instanceGroupId;
    private final AutoScalingPolicyDescription autoScalingPolicy;

    private PutAutoScalingPolicyResponse(BuilderImpl builder) {
        super(builder);
        this.clusterId = builder.clusterId;
        this.instanceGroupId = builder.instanceGroupId;
        // The description object is stored by reference, as handed to the builder.
        this.autoScalingPolicy = builder.autoScalingPolicy;
    }

    public String clusterId() {
        return clusterId;
    }

    public String instanceGroupId() {
        return instanceGroupId;
    }

    public AutoScalingPolicyDescription autoScalingPolicy() {
        return autoScalingPolicy;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends EMRResponse.Builder, SdkBuilder<Builder, PutAutoScalingPolicyResponse> {
        Builder clusterId(String clusterId);

        Builder instanceGroupId(String instanceGroupId);

        Builder autoScalingPolicy(AutoScalingPolicyDescription autoScalingPolicy);
    }

    static final class BuilderImpl extends EMRResponse.BuilderImpl implements Builder {
        private String clusterId;
        private String instanceGroupId;
        private AutoScalingPolicyDescription autoScalingPolicy;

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
        public Builder autoScalingPolicy(AutoScalingPolicyDescription autoScalingPolicy) {
            this.autoScalingPolicy = autoScalingPolicy;
            return this;
        }

        /**
         * Each call makes a new response from the builder's current state, so reusing a builder
         * after build() does not change responses already made.
         */
        @Override
        public PutAutoScalingPolicyResponse build() {
            return new PutAutoScalingPolicyResponse(this);
        }
    }
}
