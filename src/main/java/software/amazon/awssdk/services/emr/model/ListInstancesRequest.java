/*
 * Holds the input for listing instances: a cluster id, an instance group id and a marker, all
 * plain strings that nothing here checks. builder() and the chained setters gather the values, and
 * build() fixes them in final fields. toBuilder() reverses the path by feeding every field of an
 * existing request into a fresh builder.
 */
package software.amazon.awssdk.services.emr.model;

import software.amazon.awssdk.utils.builder.CopyableBuilder;
import software.amazon.awssdk.utils.builder.ToCopyableBuilder;

public class ListInstancesRequest extends EMRRequest implements
        ToCopyableBuilder<ListInstancesRequest.Builder, ListInstancesRequest> {
    private final String clusterId;
    private final String instanceGroupId;
    private final String marker;

    private ListInstancesRequest(BuilderImpl builder) {
        super(builder);
        this.clusterId = builder.clusterId;
        this.instanceGroupId = builder.instanceGroupId;
        this.marker = builder.marker;
    }

    public String clusterId() {
        return clusterId;
    }

    public String instanceGroupId() {
        return instanceGroupId;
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

    public interface Builder extends EMRRequest.Builder, CopyableBuilder<Builder, ListInstancesRequest> {
        Builder clusterId(String clusterId);

        Builder instanceGroupId(String instanceGroupId);

        Builder marker(String marker);
    }

    static final class BuilderImpl extends EMRRequest.BuilderImpl implements Builder {
        private String clusterId;
        private String instanceGroupId;
        private String marker;

        private BuilderImpl() {
        }

        /**
         * This copies all three fields. A field added to the class must also be added here, or
         * toBuilder() would drop its value.
         */
        private BuilderImpl(ListInstancesRequest model) {
            super(model);
            clusterId(model.clusterId);
            instanceGroupId(model.instanceGroupId);
            marker(model.marker);
        }

        @Override
        public Builder clusterId(String clusterId) {
            this.clusterId = clusterId;
            return this;
        }

        /**
         * Each setter returns the same builder, so calls chain, for example
         * builder().clusterId(a).instanceGroupId(b).build(); a field never set stays null.
         */
        @Override
        public Builder instanceGroupId(String instanceGroupId) {
            this.instanceGroupId = instanceGroupId;
            return this;
        }

        @Override
        public Builder marker(String marker) {
            this.marker = marker;
            return this;
        }

        @Override
        public ListInstancesRequest build() {
            return new ListInstancesRequest(this);
        }
    }
}
