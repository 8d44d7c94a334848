/*
 * Holds a cluster id and a list of InstanceGroupModifyConfig entries for an instance group change.
 * There is no toBuilder(); a request is built from builder(), the two chained setters and build(),
 * which fixes both values into final fields.
 */
package software.amazon.awssdk.services.emr.model;

import java.util.List;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class ModifyInstanceGroupsRequest extends EMRRequest {
    private final String clusterId;
    private final List<InstanceGroupModifyConfig> instanceGroups;

    private ModifyInstanceGroupsRequest(BuilderImpl builder) {
        super(builder);
        this.clusterId = builder.clusterId;
        // The list is stored by reference, so entries the caller adds or removes after build()
        // show through instanceGroups().
        this.instanceGroups = builder.instanceGroups;
    }

    public String clusterId() {
        return clusterId;
    }

    public List<InstanceGroupModifyConfig> instanceGroups() {
        return instanceGroups;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends EMRRequest.Builder, SdkBuilder<Builder, ModifyInstanceGroupsRequest> {
        Builder clusterId(String clusterId);

        Builder instanceGroups(List<InstanceGroupModifyConfig> instanceGroups);
    }

    static final class BuilderImpl extends EMRRequest.BuilderImpl implements Builder {
        private String clusterId;
        private List<InstanceGroupModifyConfig> instanceGroups;

        @Override
        public Builder clusterId(String clusterId) {
            this.clusterId = clusterId;
            return this;
        }

        @Override
        public Builder instanceGroups(List<InstanceGroupModifyConfig> instanceGroups) {
            this.instanceGroups = instanceGroups;
            return this;
        }

        @Override
        public ModifyInstanceGroupsRequest build() {
            return new ModifyInstanceGroupsRequest(this);
        }
    }
}
