/*
 * Holds a role's name and id as an immutable pair of strings, made only through
 * PolicyRole.builder(). Each setter stores its argument in BuilderImpl and returns the builder for
 * chaining. build() hands the builder to the private constructor, which copies the values and
 * stores null for any left unset.
 */
package software.amazon.awssdk.services.iam.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

/**
 * A role a managed policy is attached to.
 */
public class PolicyRole {
    private final String roleName;
    private final String roleId;

    /**
     * Reads the builder's fields at this moment only, so the new object is unaffected by later
     * builder changes.
     */
    private PolicyRole(BuilderImpl builder) {
        this.roleName = builder.roleName;
        this.roleId = builder.roleId;
    }

    public String roleName() {
        return roleName;
    }

    public String roleId() {
        return roleId;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, PolicyRole> {
        Builder roleName(String roleName);

        Builder roleId(String roleId);
    }

    static final class BuilderImpl implements Builder {
        private String roleName;
        private String roleId;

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
        public PolicyRole build() {
            // No checks happen here; a builder with nothing set still yields a PolicyRole.
            return new PolicyRole(this);
        }
    }
}
