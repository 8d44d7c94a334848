/*
 * Holds one ScalingConstraints value that is set through its builder. Unlike AutoScalingPolicy, it
 * does not implement StructuredPojo and has no marshall method, so it cannot be handed to a
 * ProtocolMarshaller in the same way.
 */
package software.amazon.awssdk.services.emr.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class AutoScalingPolicyDescription {
    private final ScalingConstraints constraints;

    private AutoScalingPolicyDescription(BuilderImpl builder) {
        // The reference is copied from the builder, and it is null if the value was never set.
        this.constraints = builder.constraints;
    }

    public ScalingConstraints constraints() {
        return constraints;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, AutoScalingPolicyDescription> {
        Builder constraints(ScalingConstraints constraints);
    }

    static final class BuilderImpl implements Builder {
        private ScalingConstraints constraints;

        @Override
        public Builder constraints(ScalingConstraints constraints) {
            this.constraints = constraints;
            return this;
        }

        @Override
        public AutoScalingPolicyDescription build() {
            return new AutoScalingPolicyDescription(this);
        }
    }
}
