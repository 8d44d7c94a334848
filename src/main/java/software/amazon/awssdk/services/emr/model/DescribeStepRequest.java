/*
 * Immutable request model naming a cluster id and a step id. builder() returns an empty
 * BuilderImpl, setters store values and return the builder, and build() copies them into a new
 * request after the EMRRequest base has taken the builder.
 */
package software.amazon.awssdk.services.emr.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class DescribeStepRequest extends EMRRequest {
    private final String clusterId;
    private final String stepId;

    /**
     * Neither id is validated here; a missing one arrives as null.
     */
    private DescribeStepRequest(BuilderImpl builder) {
        super(builder);
        this.clusterId = builder.clusterId;
        this.stepId = builder.stepId;
    }

    public String clusterId() {
        return clusterId;
    }

    public String stepId() {
        return stepId;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends EMRRequest.Builder, SdkBuilder<Builder, DescribeStepRequest> {
        Builder clusterId(String clusterId);

        Builder stepId(String stepId);
    }

    static final class BuilderImpl extends EMRRequest.BuilderImpl implements Builder {
        private String clusterId;
        private String stepId;

        @Override
        public Builder clusterId(String clusterId) {
            this.clusterId = clusterId;
            return this;
        }

        @Override
        public Builder stepId(String stepId) {
            this.stepId = stepId;
            return this;
        }

        @Override
        public DescribeStepRequest build() {
            return new DescribeStepRequest(this);
        }
    }
}
