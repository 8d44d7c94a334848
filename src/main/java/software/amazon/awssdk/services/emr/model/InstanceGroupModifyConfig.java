/*
 * Immutable change description pairing an instance group id with an instance count, built through
 * a builder and serialized via InstanceGroupModifyConfigMarshaller. It mirrors
 * InstanceFleetModifyConfig, with instanceCount in place of targetOnDemandCapacity, and likewise
 * has no toBuilder, so each change needs a fresh builder.
 */
package software.amazon.awssdk.services.emr.model;

import software.amazon.awssdk.core.protocol.ProtocolMarshaller;
import software.amazon.awssdk.core.protocol.StructuredPojo;
import software.amazon.awssdk.services.emr.transform.InstanceGroupModifyConfigMarshaller;
import software.amazon.awssdk.utils.builder.SdkBuilder;

public class InstanceGroupModifyConfig implements StructuredPojo {
    private final String instanceGroupId;
    /**
     * Null when never set; the value is kept exactly as given, including zero or negative numbers.
     */
    private final Integer instanceCount;

    private InstanceGroupModifyConfig(BuilderImpl builder) {
        this.instanceGroupId = builder.instanceGroupId;
        this.instanceCount = builder.instanceCount;
    }

    public String instanceGroupId() {
        return instanceGroupId;
    }

    public Integer instanceCount() {
        return instanceCount;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    @Override
    public void marshall(ProtocolMarshaller protocolMarshaller) {
        // Passes this object and the target ProtocolMarshaller to the shared instance returned by
        // getInstance().
        InstanceGroupModifyConfigMarshaller.getInstance().marshall(this, protocolMarshaller);
    }

    public interface Builder extends SdkBuilder<Builder, InstanceGroupModifyConfig> {
        Builder instanceGroupId(String instanceGroupId);

        Builder instanceCount(Integer instanceCount);
    }

    static final class BuilderImpl implements Builder {
        private String instanceGroupId;
        private Integer instanceCount;

        @Override
        public Builder instanceGroupId(String instanceGroupId) {
            this.instanceGroupId = instanceGroupId;
            return this;
        }

        @Override
        public Builder instanceCount(Integer instanceCount) {
            // A later call replaces the earlier count; null clears it.
            this.instanceCount = instanceCount;
            return this;
        }

        @Override
        public InstanceGroupModifyConfig build() {
            return new InstanceGroupModifyConfig(this);
        }
    }
}
