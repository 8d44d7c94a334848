/*
 * Holds one cluster id and an optional marker for listing instance groups. The chained setters
 * gather both strings, and build() copies them into final fields. toBuilder() feeds an existing
 * request back into a fresh builder, so a changed copy can be made while the original stays
 * untouched.
 */
package software.amazon.awssdk.services.emr.model;

import software.amazon.awssdk.utils.builder.CopyableBuilder;
import software.amazon.awssdk.utils.builder.ToCopyableBuilder;

public class ListInstanceGroupsRequest extends EMRRequest implements
        ToCopyableBuilder<ListInstanceGroupsRequest.Builder, ListInstanceGroupsRequest> {
    private final String clusterId;
    private final String marker;

    private ListInstanceGroupsRequest(BuilderImpl builder) {
        super(builder);
        this.clusterId = builder.clusterId;
        this.marker = builder.marker;
    }

    public String clusterId() {
        return clusterId;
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

    public interface Builder extends EMRRequest.Builder, CopyableBuilder<Builder, ListInstanceGroupsRequest> {
        Builder clusterId(String clusterId);

        Builder marker(String marker);
    }

    static final class BuilderImpl extends EMRRequest.BuilderImpl implements Builder {
        private String clusterId;
        private String marker;

        /**
         * This is the empty builder used by builder(). Fields left unset reach the request as
         * null, with no check on the way.
         */
        private BuilderImpl() {
        }

        /**
         * It passes the model to EMRRequest.BuilderImpl before copying clusterId and marker, so
         * both inherited and own state carry into the new builder.
         */
        private BuilderImpl(ListInstanceGroupsRequest model) {
            super(model);
            clusterId(model.clusterId);
            marker(model.marker);
        }

        @Override
        public Builder clusterId(String clusterId) {
            this.clusterId = clusterId;
            return this;
        }

        @Override
        public Builder marker(String marker) {
            this.marker = marker;
            return this;
        }

        @Override
        public ListInstanceGroupsRequest build() {
            return new ListInstanceGroupsRequest(this);
        }
    }
}
