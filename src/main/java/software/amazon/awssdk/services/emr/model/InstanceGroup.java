/*
 * Immutable description of an instance group: its id, name, group type, instance type, requested
 * instance count and an attached AutoScalingPolicyDescription. All six values are set through the
 * builder, each setter overwriting one field and returning the builder, and build() passes the
 * builder to the private constructor, which copies them in declaration order. The class has no
 * marshall method, so unlike InstanceGroupConfig it is not a StructuredPojo.
 */
package software.amazon.awssdk.services.emr.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class InstanceGroup {
    private final String id;
    private final String name;
    private final String instanceGroupType;
    private final String instanceType;
    /**
     * Boxed so it can be null when unset; unboxing it without a null check would throw
     * NullPointerException.
     */
    private final Integer requestedInstanceCount;
    /**
     * Held by reference: the object passed to the builder is the one returned by
     * autoScalingPolicy(), and it may be null.
     */
    private final AutoScalingPolicyDescription autoScalingPolicy;

    private InstanceGroup(BuilderImpl builder) {
        this.id = builder.id;
        this.name = builder.name;
        this.instanceGroupType = builder.instanceGroupType;
        this.instanceType = builder.instanceType;
        this.requestedInstanceCount = builder.requestedInstanceCount;
        this.autoScalingPolicy = builder.autoScalingPolicy;
    }

    public String id() {
        return id;
    }

    public String name() {
        return name;
    }

    public String instanceGroupType() {
        return instanceGroupType;
    }

    public String instanceType() {
        return instanceType;
    }

    public Integer requestedInstanceCount() {
        return requestedInstanceCount;
    }

    public AutoScalingPolicyDescription autoScalingPolicy() {
        return autoScalingPolicy;
    }

    /**
     * Starts from an empty builder; every field stays null until its setter is called.
     */
    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, InstanceGroup> {
        Builder id(String id);

        Builder name(String name);

        Builder instanceGroupType(String instanceGroupType);

        Builder instanceType(String instanceType);

        Builder requestedInstanceCount(Integer requestedInstanceCount);

        Builder autoScalingPolicy(AutoScalingPolicyDescription autoScalingPolicy);
    }

    static final class BuilderImpl implements Builder {
        private String id;
        private String name;
        private String instanceGroupType;
        private String instanceType;
        private Integer requestedInstanceCount;
        private AutoScalingPolicyDescription autoScalingPolicy;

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
        public Builder instanceGroupType(String instanceGroupType) {
            this.instanceGroupType = instanceGroupType;
            return this;
        }

        @Override
        public Builder instanceType(String instanceType) {
            this.instanceType = instanceType;
            return this;
        }

        @Override
        public Builder requestedInstanceCount(Integer requestedInstanceCount) {
            this.requestedInstanceCount = requestedInstanceCount;
            return this;
        }

        @Override
        public Builder autoScalingPolicy(AutoScalingPolicyDescription autoScalingPolicy) {
            this.autoScalingPolicy = autoScalingPolicy;
            return this;
        }

        /**
         * Each call returns a new group built from the builder's current values, so later setter
         * calls do not change groups already built.
         */
        @Override
        public InstanceGroup build() {
            return new InstanceGroup(this);
        }
    }
}
