/*
 * Result of changing termination protection; it holds nothing beyond EMRResponse's shared state.
 */
package software.amazon.awssdk.services.emr.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class SetTerminationProtectionResponse extends EMRResponse {
    private SetTerminationProtectionResponse(BuilderImpl builder) {
        super(builder);
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends EMRResponse.Builder, SdkBuilder<Builder, SetTerminationProtectionResponse> {
    }

    /**
     * The only way to get an instance is to call build() on this builder, which wraps it through
     * the private constructor.
     */
    static final class BuilderImpl extends EMRResponse.BuilderImpl implements Builder {
        @Override
        public SetTerminationProtectionResponse build() {
            return new SetTerminationProtectionResponse(this);
        }
    }
}
