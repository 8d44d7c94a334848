/*
 * Immutable change description pairing an instance fleet id with a new target on-demand capacity,
 * built through a builder and serialized via InstanceFleetModifyConfigMarshaller. Setters each
 * store one field and return the builder for chaining, and build() copies both into a new object;
 * there is no toBuilder, so a change means building a fresh instance.
 */
package software.amazon.awssdk.services.emr.model;

import software.amazon.awssdk.core.protocol.ProtocolMarshaller;
import software.amazon.awssdk.core.protocol.StructuredPojo;
import software.amazon.awssdk.services.emr.transform.InstanceFleetModifyConfigMarshaller;
import software.amazon.awssdk.utils.builder.SdkBuilder;

public class InstanceFleetModifyConfig implements StructuredPojo {
    private final String instanceFleetId;
    /**
     * May be null if never set on the builder; no sign or range check is made.
     */
    private final Integer targetOnDemandCapacity;

    private InstanceFleetModifyConfig(BuilderImpl builder) {
        this.instanceFleetId = builder.instanceFleetId;
        this.targetOnDemandCapacity = builder.targetOnDemandCapacity;
    }

    public String instanceFleetId() {
        return instanceFleetId;
    }

    public Integer targetOnDemandCapacity() {
        return targetOnDemandCapacity;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    @Override
    public void marshall(ProtocolMarshaller protocolMarshaller) {
        // Passes this object and the target ProtocolMarshaller to the shared instance returned by
        // getInstance().
        InstanceFleetModifyConfigMarshaller.getInstance().marshall(this, protocolMarshaller);
    }

    public interface Builder extends SdkBuilder<Builder, InstanceFleetModifyConfig> {
        Builder instanceFleetId(String instanceFleetId);

        Builder targetOnDemandCapacity(Integer targetOnDemandCapacity);
    }

    static final class BuilderImpl implements Builder {
        private String instanceFleetId;
        private Integer targetOnDemandCapacity;

        @Override
        public Builder instanceFleetId(String instanceFleetId) {
            this.instanceFleetId = instanceFleetId;
            return this;
        }

        @Override
        public Builder targetOnDemandCapacity(Integer targetOnDemandCapacity) {
            this.targetOnDemandCapacity = targetOnDemandCapacity;
            return this;
        }

        @Override
        public InstanceFleetModifyConfig build() {
            return new InstanceFleetModifyConfig(this);
        }
    }
}
