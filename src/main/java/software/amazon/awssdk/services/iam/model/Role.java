/*
 * Keeps a role's name, id and arn as final strings in an immutable object. Role.builder() returns
 * a BuilderImpl whose setters record each value and return the builder so calls can be chained.
 * build() passes the builder to the private constructor, which copies all three values. Nothing is
 * required, so any field left unset reads back as null.
 */
package software.amazon.awssdk.services.iam.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

/**
 * An IAM role.
 */
public class Role {
    private final String roleName;
    private final String roleId;
    private final String arn;

    /**
     * Copies all three values once, so later setter calls on the same builder do not change this
     * Role.
     */
    private Role(BuilderImpl builder) {
        this.roleName = builder.roleName;
        this.roleId = builder.roleId;
        this.arn = builder.arn;
    }

    public String roleName() {
        return roleName;
    }

    public String roleId() {
        return roleId;
    }

    public String arn() {
        return arn;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, Role> {
        Builder roleName(String roleName);

        Builder roleId(String roleId);

        Builder arn(String arn);
    }

    static final class BuilderImpl implements Builder {
        private String roleName;
        private String roleId;
        private String arn;

        @Override
        public Builder roleName(String roleName) {
            this.roleName = roleName;
            return this;
        }

        @Override
        public Builder roleId(String roleId) {
            this.roleId = roleId;
            return this;
        }

        @Override
        public Builder arn(String arn) {
            this.arn = arn;
            return this;
        }

        @Override
        public Role build() {
            // Returns a new Role on every call, built from whatever the builder holds at that
            // moment.
            return new Role(this);
        }
    }
}
