/*
 * Result of removing an automatic scaling policy; it adds no fields and carries only what
 * EMRResponse holds.
 */
package software.amazon.awssdk.services.emr.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class RemoveAutoScalingPolicyResponse extends EMRResponse {
    private RemoveAutoScalingPolicyResponse(BuilderImpl builder) {
        super(builder);
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends EMRResponse.Builder, SdkBuilder<Builder, RemoveAutoScalingPolicyResponse> {
    }

    /**
     * build() passes this builder to the private constructor, which is the only way to create an
     * instance.
     */
    static final class BuilderImpl extends EMRResponse.BuilderImpl implements Builder {
        @Override
        public RemoveAutoScalingPolicyResponse build() {
            return new RemoveAutoScalingPolicyResponse(this);
        }
    }
}
