/*
 * Builds an immutable request naming a cluster id and the list of step id strings it targets.
 * BuilderImpl stores each value and returns itself, and build() passes it to the private
 * constructor. That constructor runs the EMRRequest constructor before copying the two fields.
 */
package software.amazon.awssdk.services.emr.model;

import java.util.List;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class CancelStepsRequest extends EMRRequest {
    private final String clusterId;
    private final List<String> stepIds;

    private CancelStepsRequest(BuilderImpl builder) {
        super(builder);
        this.clusterId = builder.clusterId;
        // The same list object is stored, with no copy; an empty list or duplicate ids pass
        // through as given.
        this.stepIds = builder.stepIds;
    }

    public String clusterId() {
        return clusterId;
    }

    public List<String> stepIds() {
        return stepIds;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends EMRRequest.Builder, SdkBuilder<Builder, CancelStepsRequest> {
        Builder clusterId(String clusterId);

        Builder stepIds(List<String> stepIds);
    }

    static final class BuilderImpl extends EMRRequest.BuilderImpl implements Builder {
        private String clusterId;
        private List<String> stepIds;

        @Override
        public Builder clusterId(String clusterId) {
            this.clusterId = clusterId;
            return this;
        }

        @Override
        public Builder stepIds(List<String> stepIds) {
            this.stepIds = stepIds;
            return this;
        }

        @Override
        public CancelStepsRequest build() {
            return new CancelStepsRequest(this);
        }
    }
}
