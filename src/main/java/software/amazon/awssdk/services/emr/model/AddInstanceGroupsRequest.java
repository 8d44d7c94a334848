/*
 * Request model pairing a job flow ID with a list of InstanceGroupConfig entries: BuilderImpl
 * gathers both, and build() hands it to the private constructor, which passes it to EMRRequest and
 * then stores the two values in final fields.
 */
package software.amazon.awssdk.services.emr.model;

import java.util.List;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class AddInstanceGroupsRequest extends EMRRequest {
    private final String jobFlowId;
    private final List<InstanceGroupConfig> instanceGroups;

    private AddInstanceGroupsRequest(BuilderImpl builder) {
        super(builder);
        this.jobFlowId = builder.jobFlowId;
        // Keeps the caller's list reference rather than a copy, so adding to or clearing that list
        // after build() changes what instanceGroups() returns; a null list stays null and an empty
        // one stays empty.
        this.instanceGroups = builder.instanceGroups;
    }

    public String jobFlowId() {
        return jobFlowId;
    }

    public List<InstanceGroupConfig> instanceGroups() {
        return instanceGroups;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends EMRRequest.Builder, SdkBuilder<Builder, AddInstanceGroupsRequest> {
        Builder jobFlowId(String jobFlowId);

        Builder instanceGroups(List<InstanceGroupConfig> instanceGroups);
    }

    static final class BuilderImpl extends EMRRequest.BuilderImpl implements Builder {
        private String jobFlowId;
        private List<InstanceGroupConfig> instanceGroups;

        @Override
        public Builder jobFlowId(String jobFlowId) {
            this.jobFlowId = jobFlowId;
            return this;
        }

        @Override
        public Builder instanceGroups(List<InstanceGroupConfig> instanceGroups) {
            // Replaces any earlier list instead of appending to it, so two calls keep only the
            // second list.
            this.instanceGroups = instanceGroups;
            return this;
        }

        @Override
        public AddInstanceGroupsRequest build() {
            // Building twice from one builder gives two requests that share the same list object.
            return new AddInstanceGroupsRequest(this);
        }
    }
}
