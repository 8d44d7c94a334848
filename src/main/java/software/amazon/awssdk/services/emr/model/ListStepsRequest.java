/*
 * Holds the input for listing steps: a cluster id, an optional list of step state strings and a
 * marker. The setters gather the values, and build() copies each into a final field. toBuilder()
 * seeds a new builder from an existing request, so a second request can differ, for example only
 * in its marker, while the first stays unchanged.
 */
package software.amazon.awssdk.services.emr.model;

import java.util.List;

import software.amazon.awssdk.utils.builder.CopyableBuilder;
import software.amazon.awssdk.utils.builder.ToCopyableBuilder;

public class ListStepsRequest extends EMRRequest implements
        ToCopyableBuilder<ListStepsRequest.Builder, ListStepsRequest> {
    private final String clusterId;
    private final List<String> stepStates;
    private final String marker;

    private ListStepsRequest(BuilderImpl builder) {
        super(builder);
        this.clusterId = builder.clusterId;
        // The step state list is stored as passed, not copied, so the caller's later changes to it
        // show through stepStates().
        this.stepStates = builder.stepStates;
        this.marker = builder.marker;
    }

    public String clusterId() {
        return clusterId;
    }

    public List<String> stepStates() {
        return stepStates;
    }

    public String marker() {
        return marker;
    }

    @Override
    public Builder toBuilder() {
        return new BuilderImpl(this);
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends EMRRequest.Builder, CopyableBuilder<Builder, ListStepsRequest> {
        Builder clusterId(String clusterId);

        Builder stepStates(List<String> stepStates);

        Builder marker(String marker);
    }

    static final class BuilderImpl extends EMRRequest.BuilderImpl implements Builder {
        private String clusterId;
        private List<String> stepStates;
        private String marker;

        private BuilderImpl() {
        }

        /**
         * It gives the model to EMRRequest.BuilderImpl first, then copies all three own fields.
         * Any new field must be added here too, or toBuilder() would drop it.
         */
        private BuilderImpl(ListStepsRequest model) {
            super(model);
            clusterId(model.clusterId);
            stepStates(model.stepStates);
            marker(model.marker);
        }

        @Override
        public Builder clusterId(String clusterId) {
            this.clusterId = clusterId;
            return this;
        }

        @Override
        public Builder stepStates(List<String> stepStates) {
            this.stepStates = stepStates;
            return this;
        }

        @Override
        public Builder marker(String marker) {
            this.marker = marker;
            return this;
        }

        @Override
        public ListStepsRequest build() {
            return new ListStepsRequest(this);
        }
    }
}
