/*
 * Request model carrying a cluster ID and an InstanceFleetConfig: BuilderImpl collects both, and
 * build() passes it to the private constructor, which hands it to EMRRequest before copying the
 * two fields into final fields. This class itself overrides neither equals nor hashCode.
 */
package software.amazon.awssdk.services.emr.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class AddInstanceFleetRequest extends EMRRequest {
    private final String clusterId;
    private final InstanceFleetConfig instanceFleet;

    private AddInstanceFleetRequest(BuilderImpl builder) {
        // Java requires super(builder) first; the same builder goes up to EMRRequest before the
        // two own fields are read.
        super(builder);
        this.clusterId = builder.clusterId;
        this.instanceFleet = builder.instanceFleet;
    }

    public String clusterId() {
        return clusterId;
    }

    public InstanceFleetConfig instanceFleet() {
        return instanceFleet;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends EMRRequest.Builder, SdkBuilder<Builder, AddInstanceFleetRequest> {
        Builder clusterId(String clusterId);

        Builder instanceFleet(InstanceFleetConfig instanceFleet);
    }

    static final class BuilderImpl extends EMRRequest.BuilderImpl implements Builder {
        private String clusterId;
        private InstanceFleetConfig instanceFleet;

        @Override
        public Builder clusterId(String clusterId) {
            // Setters store what they are given without checks, so null or an empty ID is kept as
            // is, and a later call replaces an earlier one.
            this.clusterId = clusterId;
            return this;
        }

        @Override
        public Builder instanceFleet(InstanceFleetConfig instanceFleet) {
            this.instanceFleet = instanceFleet;
            return this;
        }

        @Override
        public AddInstanceFleetRequest build() {
            // Each call creates a new request from the current values, so one builder can be
            // reused.
            return new AddInstanceFleetRequest(this);
        }
    }
}
