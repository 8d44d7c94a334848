/*
 * Immutable value describing one instance by three string ids: its own id, an ec2InstanceId and
 * the id of its instance group. It is created only through builder(), whose setters each store one
 * id and return the builder for chaining, and build() copies all three into the new object. It has
 * no marshall method, so unlike the config classes it is not a StructuredPojo.
 */
package software.amazon.awssdk.services.emr.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class Instance {
    private final String id;
    private final String ec2InstanceId;
    private final String instanceGroupId;

    /**
     * Any id never set on the builder is null here; no checks are made.
     */
    private Instance(BuilderImpl builder) {
        this.id = builder.id;
        this.ec2InstanceId = builder.ec2InstanceId;
        this.instanceGroupId = builder.instanceGroupId;
    }

    public String id() {
        return id;
    }

    public String ec2InstanceId() {
        return ec2InstanceId;
    }

    public String instanceGroupId() {
        return instanceGroupId;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, Instance> {
        Builder id(String id);

        Builder ec2InstanceId(String ec2InstanceId);

        Builder instanceGroupId(String instanceGroupId);
    }

    static final class BuilderImpl implements Builder {
        private String id;
        private String ec2InstanceId;
        private String instanceGroupId;

        @Override
        public Builder id(String id) {
            this.id = id;
            return this;
        }

        @Override
        public Builder ec2InstanceId(String ec2InstanceId) {
            this.ec2InstanceId = ec2InstanceId;
            return this;
        }

        @Override
        public Builder instanceGroupId(String instanceGroupId) {
            this.instanceGroupId = instanceGroupId;
            return this;
        }

        @Override
        public Instance build() {
            return new Instance(this);
        }
    }
}
