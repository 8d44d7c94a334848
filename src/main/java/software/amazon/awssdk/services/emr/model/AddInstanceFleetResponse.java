/*
 * Response model holding a cluster ID and an instance fleet ID: BuilderImpl setters fill them, and
 * build() runs the private constructor, which passes the builder to EMRResponse and then copies
 * both strings into final fields.
 */
package software.amazon.awssdk.services.emr.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class AddInstanceFleetResponse extends EMRResponse {
    private final String clusterId;
    private final String instanceFleetId;

    private AddInstanceFleetResponse(BuilderImpl builder) {
        // Java requires the builder to go up to EMRResponse first, before this class copies its
        // two fields.
        super(builder);
        this.clusterId = builder.clusterId;
        this.instanceFleetId = builder.instanceFleetId;
    }

    public String clusterId() {
        return clusterId;
    }

    public String instanceFleetId() {
        return instanceFleetId;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends EMRResponse.Builder, SdkBuilder<Builder, AddInstanceFleetResponse> {
        Builder clusterId(String clusterId);

        Builder instanceFleetId(String instanceFleetId);
    }

    static final class BuilderImpl extends EMRResponse.BuilderImpl implements Builder {
        private String clusterId;
        private String instanceFleetId;

        @Override
        public Builder clusterId(String clusterId) {
            // Assigns without checks; null is allowed and simply makes the matching getter return
            // null.
            this.clusterId = clusterId;
            return this;
        }

        @Override
        public Builder instanceFleetId(String instanceFleetId) {
            this.instanceFleetId = instanceFleetId;
            return this;
        }

        @Override
        public AddInstanceFleetResponse build() {
            // Each call yields a separate response object from the builder's current values.
            return new AddInstanceFleetResponse(this);
        }
    }
}
