/*
 * Carries the name and id of a group in an immutable object built through PolicyGroup.builder().
 * The chained setters fill a BuilderImpl, and build() copies both values into a new PolicyGroup.
 * No value is required or checked, so an unset field simply reads back as null.
 */
package software.amazon.awssdk.services.iam.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

/**
 * A group a managed policy is attached to.
 */
public class PolicyGroup {
    private final String groupName;
    private final String groupId;

    /**
     * The values are copied here once, so setter calls made on the builder after build() do not
     * reach this object.
     */
    private PolicyGroup(BuilderImpl builder) {
        this.groupName = builder.groupName;
        this.groupId = builder.groupId;
    }

    public String groupName() {
        return groupName;
    }

    public String groupId() {
        return groupId;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, PolicyGroup> {
        Builder groupName(String groupName);

        Builder groupId(String groupId);
    }

    static final class BuilderImpl implements Builder {
        private String groupName;
        private String groupId;

        @Override
        public Builder groupName(String groupName) {
            this.groupName = groupName;
            return this;
        }

        @Override
        public Builder groupId(String groupId) {
            this.groupId = groupId;
            return this;
        }

        @Override
        public PolicyGroup build() {
            // Each call returns a new PolicyGroup, so one builder can produce several objects.
            return new PolicyGroup(this);
        }
    }
}
