/*
 * Holds the user name, creation time and reset-required flag of a login profile. Unlike the
 * request and response classes, it has no base class and no shared state. Values go into a
 * BuilderImpl through chained setters, and build() passes the builder to the private constructor,
 * which copies the three fields. Those fields are final, so the object does not change after it is
 * built.
 */
package software.amazon.awssdk.services.iam.model;

import java.time.Instant;

import software.amazon.awssdk.utils.builder.SdkBuilder;

/**
 * A user's console password settings.
 */
public class LoginProfile {
    private final String userName;
    private final Instant createDate;
    private final Boolean passwordResetRequired;

    private LoginProfile(BuilderImpl builder) {
        this.userName = builder.userName;
        this.createDate = builder.createDate;
        this.passwordResetRequired = builder.passwordResetRequired;
    }

    public String userName() {
        return userName;
    }

    public Instant createDate() {
        return createDate;
    }

    /**
     * This returns the stored value as it is, so the result is null when the builder never set it.
     * Unlike the isTruncated getters in the response classes, it does not turn null into false.
     */
    public Boolean passwordResetRequired() {
        return passwordResetRequired;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, LoginProfile> {
        Builder userName(String userName);

        Builder createDate(Instant createDate);

        Builder passwordResetRequired(Boolean passwordResetRequired);
    }

    static final class BuilderImpl implements Builder {
        private String userName;
        private Instant createDate;
        private Boolean passwordResetRequired;

        @Override
        public Builder userName(String userName) {
            this.userName = userName;
            return this;
        }

        @Override
        public Builder createDate(Instant createDate) {
            this.createDate = createDate;
            return this;
        }

        @Override
        public Builder passwordResetRequired(Boolean passwordResetRequired) {
            this.passwordResetRequired = passwordResetRequired;
            return this;
        }

        /**
         * Each call makes a new profile from the builder's current values. Profiles built earlier
         * keep the values they were built with.
         */
        @Override
        public LoginProfile build() {
            return new LoginProfile(this);
        }
    }
}
