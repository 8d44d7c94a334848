/*
 * Immutable IAM group record holding name, id and ARN, built by setting fields on BuilderImpl and
 * calling build(), which hands the builder to the private constructor to copy each field once.
 */
package software.amazon.awssdk.services.iam.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

/**
 * An IAM group.
 */
public class Group {
    private final String groupName;
    private final String groupId;
    private final String arn;

    /**
     * Only reachable through BuilderImpl.build(); any field the builder never received is stored
     * as null.
     */
    private Group(BuilderImpl builder) {
        this.groupName = builder.groupName;
        this.groupId = builder.groupId;
        this.arn = builder.arn;
    }

    public String groupName() {
        return groupName;
    }

    public String groupId() {
        return groupId;
    }

    public String arn() {
        return arn;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, Group> {
        Builder groupName(String groupName);

        Builder groupId(String groupId);

        Builder arn(String arn);
    }

    static final class BuilderImpl implements Builder {
        private String groupName;
        private String groupId;
        private String arn;

        /**
         * Setters return this so calls chain, e.g. builder().groupName(n).arn(a).build();
         * repeating a setter keeps the last value.
         */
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
        public Builder arn(String arn) {
            this.arn = arn;
            return this;
        }

        /**
         * Later setter calls do not change a Group already built, since its fields are final
         * references to immutable Strings.
         */
        @Override
        public Group build() {
            return new Group(this);
        }
    }
}
