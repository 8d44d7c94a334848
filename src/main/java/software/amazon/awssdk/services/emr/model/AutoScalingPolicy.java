/*
 * Holds a single ScalingConstraints value that can be serialized through the SDK's structured
 * protocol. The builder stores the constraints, and build() copies them into the private
 * constructor. marshall() lets a ProtocolMarshaller write this object by passing it to
 * AutoScalingPolicyMarshaller instead of writing fields here.
 */
package software.amazon.awssdk.services.emr.model;

import software.amazon.awssdk.core.protocol.ProtocolMarshaller;
import software.amazon.awssdk.core.protocol.StructuredPojo;
import software.amazon.awssdk.services.emr.transform.AutoScalingPolicyMarshaller;
import software.amazon.awssdk.utils.builder.SdkBuilder;

public class AutoScalingPolicy implements StructuredPojo {
    private final ScalingConstraints constraints;

    private AutoScalingPolicy(BuilderImpl builder) {
        // This is the only field, so a policy built with no constraints() call holds null.
        this.constraints = builder.constraints;
    }

    public ScalingConstraints constraints() {
        return constraints;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    @Override
    public void marshall(ProtocolMarshaller protocolMarshaller) {
        // The instance from getInstance() receives both this policy and the caller's marshaller,
        // and it reads the fields through constraints().
        AutoScalingPolicyMarshaller.getInstance().marshall(this, protocolMarshaller);
    }

    public interface Builder extends SdkBuilder<Builder, AutoScalingPolicy> {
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
        public AutoScalingPolicy build() {
            return new AutoScalingPolicy(this);
        }
    }
}
