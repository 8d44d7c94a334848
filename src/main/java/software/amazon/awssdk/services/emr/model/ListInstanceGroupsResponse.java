/*
 * Holds the result of an instance group listing: the InstanceGroup list and a marker string. Both
 * are set through the builder and fixed into final fields by build(). No toBuilder() exists, so
 * every response starts from builder().
 */
package software.amazon.awssdk.services.emr.model;

import java.util.List;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class ListInstanceGroupsResponse extends EMRResponse {
    private final List<InstanceGroup> instanceGroups;
    private final String marker;

    private ListInstanceGroupsResponse(BuilderImpl builder) {
        super(builder);
        // The builder's list object is kept as is, not copied, so changes to it after build() show
        // through instanceGroups().
        this.instanceGroups = builder.instanceGroups;
        this.marker = builder.marker;
    }

    public List<InstanceGroup> instanceGroups() {
        return instanceGroups;
    }

    public String marker() {
        return marker;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends EMRResponse.Builder, SdkBuilder<Builder, ListInstanceGroupsResponse> {
        Builder instanceGroups(List<InstanceGroup> instanceGroups);

        Builder marker(String marker);
    }

    static final class BuilderImpl extends EMRResponse.BuilderImpl implements Builder {
        private List<InstanceGroup> instanceGroups;
        private String marker;

        @Override
        public Builder instanceGroups(List<InstanceGroup> instanceGroups) {
            this.instanceGroups = instanceGroups;
            return this;
        }

        @Override
        public Builder marker(String marker) {
            // The last call wins. Null is accepted and stored without any check.
            this.marker = marker;
            return this;
        }

        @Override
        public ListInstanceGroupsResponse build() {
            return new ListInstanceGroupsResponse(this);
        }
    }
}
