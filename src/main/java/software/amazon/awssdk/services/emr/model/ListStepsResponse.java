/*
 * Holds the result of a step listing: a list of StepSummary entries and a marker string. Both are
 * set through the builder and fixed in final fields by build(). No toBuilder() exists, so
 * responses are made only through builder().
 */
package software.amazon.awssdk.services.emr.model;

import java.util.List;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class ListStepsResponse extends EMRResponse {
    private final List<StepSummary> steps;
    private final String marker;

    private ListStepsResponse(BuilderImpl builder) {
        super(builder);
        // The list object is shared with the builder rather than copied, so the builder and the
        // response see the same entries.
        this.steps = builder.steps;
        this.marker = builder.marker;
    }

    public List<StepSummary> steps() {
        return steps;
    }

    public String marker() {
        return marker;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends EMRResponse.Builder, SdkBuilder<Builder, ListStepsResponse> {
        Builder steps(List<StepSummary> steps);

        Builder marker(String marker);
    }

    static final class BuilderImpl extends EMRResponse.BuilderImpl implements Builder {
        private List<StepSummary> steps;
        private String marker;

        @Override
        public Builder steps(List<StepSummary> steps) {
            this.steps = steps;
            return this;
        }

        @Override
        public Builder marker(String marker) {
            this.marker = marker;
            return this;
        }

        @Override
        public ListStepsResponse build() {
            return new ListStepsResponse(this);
        }
    }
}
