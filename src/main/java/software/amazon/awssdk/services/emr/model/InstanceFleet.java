/*
 * Immutable description of an instance fleet: an id, a name, a fleet type string and a target
 * on-demand capacity. Values enter only through the builder, whose setters overwrite one field
 * each and return the same builder, and build() snapshots them into a new object. It is not a
 * StructuredPojo, so it has no marshall method; InstanceFleetConfig carries the same name, type
 * and capacity without the id.
 */
package software.amazon.awssdk.services.emr.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class InstanceFleet {
    private final String id;
    private final String name;
    private final String instanceFleetType;
    /**
     * Boxed Integer, so the capacity can be null when never set; callers unboxing it to int must
     * check for null first.
     */
    private final Integer targetOnDemandCapacity;

    private InstanceFleet(BuilderImpl builder) {
        this.id = builder.id;
        this.name = builder.name;
        this.instanceFleetType = builder.instanceFleetType;
        this.targetOnDemandCapacity = builder.targetOnDemandCapacity;
    }

    public String id() {
        return id;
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

    public interface Builder extends SdkBuilder<Builder, InstanceFleet> {
        Builder id(String id);

        Builder name(String name);

        Builder instanceFleetType(String instanceFleetType);

        Builder targetOnDemandCapacity(Integer targetOnDemandCapacity);
    }

    static final class BuilderImpl implements Builder {
        private String id;
        private String name;
        private String instanceFleetType;
        private Integer targetOnDemandCapacity;

        @Override
        public Builder id(String id) {
            this.id = id;
            return this;
        }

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
            // No range check: zero, negative or null values are stored as given.
            this.targetOnDemandCapacity = targetOnDemandCapacity;
            return this;
        }

        @Override
        public InstanceFleet build() {
            return new InstanceFleet(this);
        }
    }
}
