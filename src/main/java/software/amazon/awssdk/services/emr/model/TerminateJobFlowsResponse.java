/*
 * Result of terminating job flows; it adds no fields beyond what EMRResponse holds.
 */
package software.amazon.awssdk.services.emr.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class TerminateJobFlowsResponse extends EMRResponse {
    private TerminateJobFlowsResponse(BuilderImpl builder) {
        super(builder);
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends EMRResponse.Builder, SdkBuilder<Builder, TerminateJobFlowsResponse> {
    }

    /**
     * build() wraps this builder in a new response through the private constructor; repeated calls
     * give separate objects.
     */
    static final class BuilderImpl extends EMRResponse.BuilderImpl implements Builder {
        @Override
        public TerminateJobFlowsResponse build() {
            return new TerminateJobFlowsResponse(this);
        }
    }
}
