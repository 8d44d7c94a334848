/*
 * Immutable settings for one instance group (name, instance role, instance type and instance
 * count), built through a builder and serialized by delegating marshall to
 * InstanceGroupConfigMarshaller. Setters store one field each and return the builder so calls can
 * be chained, and build() copies the current values into a new object. Compared with InstanceGroup
 * it carries an instanceRole and instanceCount instead of an id, group type and policy.
 */
package software.amazon.awssdk.services.emr.model;

import software.amazon.awssdk.core.protocol.ProtocolMarshaller;
import software.amazon.awssdk.core.protocol.StructuredPojo;
import software.amazon.awssdk.services.emr.transform.InstanceGroupConfigMarshaller;
import software.amazon.awssdk.utils.builder.SdkBuilder;

public class InstanceGroupConfig implements StructuredPojo {
    private final String name;
    private final String instanceRole;
    private final String instanceType;
    /**
     * Boxed Integer: null when never set, and no check rejects zero or negative counts.
     */
    private final Integer instanceCount;

    private InstanceGroupConfig(BuilderImpl builder) {
        this.name = builder.name;
        this.instanceRole = builder.instanceRole;
        this.instanceType = builder.instanceType;
        this.instanceCount = builder.instanceCount;
    }

    public String name() {
        return name;
    }

    public String instanceRole() {
        return instanceRole;
    }

    public String instanceType() {
        return instanceType;
    }

    public Integer instanceCount() {
        return instanceCount;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    @Override
    public void marshall(ProtocolMarshaller protocolMarshaller) {
        // Hands this object and the target marshaller to the shared instance from getInstance();
        // this class writes nothing itself.
        InstanceGroupConfigMarshaller.getInstance().marshall(this, protocolMarshaller);
    }

    public interface Builder extends SdkBuilder<Builder, InstanceGroupConfig> {
        Builder name(String name);

        Builder instanceRole(String instanceRole);

        Builder instanceType(String instanceType);

        Builder instanceCount(Integer instanceCount);
    }

    static final class BuilderImpl implements Builder {
        private String name;
        private String instanceRole;
        private String instanceType;
        private Integer instanceCount;

        @Override
        public Builder name(String name) {
            this.name = name;
            return this;
        }

        @Override
        public Builder instanceRole(String instanceRole) {
            this.instanceRole = instanceRole;
            return this;
        }

        @Override
        public Builder instanceType(String instanceType) {
            this.instanceType = instanceType;
            return this;
        }

        @Override
        public Builder instanceCount(Integer instanceCount) {
            this.instanceCount = instanceCount;
            return this;
        }

        /**
         * May be called repeatedly; each call makes a new object from the values set so far.
         */
        @Override
        public InstanceGroupConfig build() {
            return new InstanceGroupConfig(this);
        }
    }
}
