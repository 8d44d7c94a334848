/*
 * Holds a cluster id and an instance group id for removing an auto-scaling policy. Both strings go
 * through the chained setters and are fixed in final fields by build(), with no checks. It has no
 * toBuilder(), so every request comes from builder().
 */
package software.amazon.awssdk.services.emr.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class RemoveAutoScalingPolicyRequest extends EMRRequest {
    private final String clusterId;
    private final String instanceGroupId;

    private RemoveAutoScalingPolicyRequest(BuilderImpl builder) {
        super(builder);
        this.clusterId = builder.clusterId;
        this.instanceGroupId = builder.instanceGroupId;
    }

    public String clusterId() {
        return clusterId;
    }

    public String instanceGroupId() {
        return instanceGroupId;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends EMRRequest.Builder, SdkBuilder<Builder, RemoveAutoScalingPolicyRequest> {
        Builder clusterId(String clusterId);

        Builder instanceGroupId(String instanceGroupId);
    }

    static final class BuilderImpl extends EMRRequest.BuilderImpl implements Builder {
        private String clusterId;
        private String instanceGroupId;

        @Override
        public Builder clusterId(String clusterId) {
            this.clusterId = clusterId;
            return this;
        }

        @Override
        public Builder instanceGroupId(String instanceGroupId) {
            this.instanceGroupId = instanceGroupId;
            return this;
        }

        /**
         * Each call creates a new request. Any id left unset reaches it as null, because neither
         * the setters nor this method check for missing values.
         */
        @Override
        public RemoveAutoScalingPolicyRequest build() {
            return new RemoveAutoScalingPolicyRequest(this);
        }
    }
}
