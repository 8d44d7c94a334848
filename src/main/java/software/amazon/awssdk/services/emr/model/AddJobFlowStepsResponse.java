/*
 * Builds an immutable response holding the list of step id strings. builder() returns a
 * BuilderImpl, and stepIds() records the list. build() gives the builder to the private
 * constructor, which passes it to the EMRResponse constructor before taking the list.
 */
package software.amazon.awssdk.services.emr.model;

import java.util.List;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class AddJobFlowStepsResponse extends EMRResponse {
    private final List<String> stepIds;

    private AddJobFlowStepsResponse(BuilderImpl builder) {
        super(builder);
        // This is the same list object the builder held, or null if stepIds() was never called.
        this.stepIds = builder.stepIds;
    }

    public List<String> stepIds() {
        return stepIds;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends EMRResponse.Builder, SdkBuilder<Builder, AddJobFlowStepsResponse> {
        Builder stepIds(List<String> stepIds);
    }

    static final class BuilderImpl extends EMRResponse.BuilderImpl implements Builder {
        private List<String> stepIds;

        @Override
        public Builder stepIds(List<String> stepIds) {
            this.stepIds = stepIds;
            return this;
        }

        @Override
        public AddJobFlowStepsResponse build() {
            return new AddJobFlowStepsResponse(this);
        }
    }
}
