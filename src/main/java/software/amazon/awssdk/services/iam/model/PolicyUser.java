/*
 * Stores a user's name and id in an immutable object that can only be created through
 * PolicyUser.builder(). The setters on BuilderImpl record values and return the builder, and
 * build() passes it to the private constructor, which copies both fields. Unset values stay null
 * because nothing is checked or defaulted.
 */
package software.amazon.awssdk.services.iam.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

/**
 * A user a managed policy is attached to.
 */
public class PolicyUser {
    private final String userName;
    private final String userId;

    /**
     * Copies the builder's current values into final fields, so the object never changes after
     * construction.
     */
    private PolicyUser(BuilderImpl builder) {
        this.userName = builder.userName;
        this.userId = builder.userId;
    }

    public String userName() {
        return userName;
    }

    public String userId() {
        return userId;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, PolicyUser> {
        Builder userName(String userName);

        Builder userId(String userId);
    }

    static final class BuilderImpl implements Builder {
        private String userName;
        private String userId;

        @Override
        public Builder userName(String userName) {
            this.userName = userName;
            return this;
        }

        @Override
        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        @Override
        public PolicyUser build() {
            // Always creates a new instance, so a reused builder gives a separate object on every
            // call.
            return new PolicyUser(this);
        }
    }
}
