/*
 * Immutable pair of security group name and description, created only through its Builder.
 * DBSecurityGroupUnmarshaller fills the builder from XML and calls build(), and any field it never
 * set stays null.
 */
package software.amazon.awssdk.services.rds.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

/**
 * A DB security group.
 */
public class DBSecurityGroup {
    private final String dbSecurityGroupName;
    private final String dbSecurityGroupDescription;

    /**
     * Copies the builder's values at build time, so changing the builder afterwards leaves this
     * object unchanged.
     */
    private DBSecurityGroup(BuilderImpl builder) {
        this.dbSecurityGroupName = builder.dbSecurityGroupName;
        this.dbSecurityGroupDescription = builder.dbSecurityGroupDescription;
    }

    public String dbSecurityGroupName() {
        return dbSecurityGroupName;
    }

    public String dbSecurityGroupDescription() {
        return dbSecurityGroupDescription;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, DBSecurityGroup> {
        Builder dbSecurityGroupName(String dbSecurityGroupName);

        Builder dbSecurityGroupDescription(String dbSecurityGroupDescription);
    }

    /**
     * Setters overwrite and return this; nothing is validated, so null or empty strings are kept
     * as given.
     */
    static final class BuilderImpl implements Builder {
        private String dbSecurityGroupName;
        private String dbSecurityGroupDescription;

        @Override
        public Builder dbSecurityGroupName(String dbSecurityGroupName) {
            this.dbSecurityGroupName = dbSecurityGroupName;
            return this;
        }

        @Override
        public Builder dbSecurityGroupDescription(String dbSecurityGroupDescription) {
            this.dbSecurityGroupDescription = dbSecurityGroupDescription;
            return this;
        }

        @Override
        public DBSecurityGroup build() {
            // Each call returns a new instance, so repeated builds from one builder give distinct
            // objects with equal values.
            return new DBSecurityGroup(this);
        }
    }
}
