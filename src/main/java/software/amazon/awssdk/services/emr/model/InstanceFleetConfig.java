/*
 * Immutable fleet settings with a name, a fleet type string and a target on-demand capacity, built
 * through a builder and serialized through InstanceFleetConfigMarshaller. Setters store one field
 * each and return the builder; build() passes the builder to the private constructor, which copies
 * the fields. The marshall method is the path by which a ProtocolMarshaller receives this object.
 */
package software.amazon.awssdk.services.emr.model;

import software.amazon.awssdk.core.protocol.ProtocolMarshaller;
import software.amazon.awssdk.core.protocol.StructuredPojo;
import software.amazon.awssdk.services.emr.transform.InstanceFleetConfigMarshaller;
import software.amazon.awssdk.utils.builder.SdkBuilder;

public class InstanceFleetConfig implements StructuredPojo {
    private final String name;
    private final String instanceFleetType;
    /**
     * Integer rather than int, so the value may be null; nothing here checks sign or range.
     */
    private final Integer targetOnDemandCapacity;

    private InstanceFleetConfig(BuilderImpl builder) {
        this.name = builder.name;
        this.instanceFleetType = builder.instanceFleetType;
        this.targetOnDemandCapacity = builder.targetOnDemandCapacity;
    }

    public String name() {
        return name;
    }

    public String instanceFleetType() {
        return instanceFleetType;
    }

    public Integer targetOnDemandCapacity() {
        return targetOnDemandCapacity;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    @Override
    public void marshall(ProtocolMarshaller protocolMarshaller) {
        // Delegates to the marshaller's single shared instance, handing over this object and the
        // target marshaller.
        InstanceFleetConfigMarshaller.getInstance().marshall(this, protocolMarshaller);
    }

    public interface Builder extends SdkBuilder<Builder, InstanceFleetConfig> {
        Builder name(String name);

        Builder instanceFleetType(String instanceFleetType);

        Builder targetOnDemandCapacity(Integer targetOnDemandCapacity);
    }

    static final class BuilderImpl implements Builder {
        private String name;
        private String instanceFleetType;
        private Integer targetOnDemandCapacity;

        @Override
        public Builder name(String name) {
            this.name = name;
            return this;
        }

        @Override
        public Builder instanceFleetType(String instanceFleetType) {
            this.instanceFleetType = instanceFleetType;
            return this;
        }

        @Override
        public Builder targetOnDemandCapacity(Integer targetOnDemandCapacity) {
            // Calling this twice keeps only the last value; passing null clears an earlier one.
            this.targetOnDemandCapacity = targetOnDemandCapacity;
            return this;
        }

        @Override
        public InstanceFleetConfig build() {
            return new InstanceFleetConfig(this);
        }
    }
}
