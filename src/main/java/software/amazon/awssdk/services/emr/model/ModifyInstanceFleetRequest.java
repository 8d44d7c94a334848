/*
 * Holds a cluster id and an InstanceFleetModifyConfig for an instance fleet change. It has no
 * toBuilder(), so each request comes from builder(), its two setters and build(). build() fixes
 * both values into final fields and checks neither.
 */
package software.amazon.awssdk.services.emr.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class ModifyInstanceFleetRequest extends EMRRequest {
    private final String clusterId;
    private final InstanceFleetModifyConfig instanceFleet;

    private ModifyInstanceFleetRequest(BuilderImpl builder) {
        super(builder);
        this.clusterId = builder.clusterId;
        // The InstanceFleetModifyConfig reference is stored as given. No part of it is read or
        // checked here.
        this.instanceFleet = builder.instanceFleet;
    }

    public String clusterId() {
        return clusterId;
    }

    public InstanceFleetModifyConfig instanceFleet() {
        return instanceFleet;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends EMRRequest.Builder, SdkBuilder<Builder, ModifyInstanceFleetRequest> {
        Builder clusterId(String clusterId);

        Builder instanceFleet(InstanceFleetModifyConfig instanceFleet);
    }

    static final class BuilderImpl extends EMRRequest.BuilderImpl implements Builder {
        private String clusterId;
        private InstanceFleetModifyConfig instanceFleet;

        @Override
        public Builder clusterId(String clusterId) {
            this.clusterId = clusterId;
            return this;
        }

        @Override
        public Builder instanceFleet(InstanceFleetModifyConfig instanceFleet) {
            this.instanceFleet = instanceFleet;
            return this;
        }

        @Override
        public ModifyInstanceFleetRequest build() {
            return new ModifyInstanceFleetRequest(this);
        }
    }
}
