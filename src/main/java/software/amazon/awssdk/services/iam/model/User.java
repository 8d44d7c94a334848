/*
 * Carries five values of a user, four strings and a creation time, in an immutable object.
 * User.builder() returns a BuilderImpl whose chained setters record each value, and build() copies
 * all five into a new User through the private constructor. No value is required or checked, so
 * anything never set stays null, and the path string is kept exactly as it was given.
 */
package software.amazon.awssdk.services.iam.model;

import java.time.Instant;

import software.amazon.awssdk.utils.builder.SdkBuilder;

/**
 * An IAM user.
 */
public class User {
    private final String path;
    private final String userName;
    private final String userId;
    private final String arn;
    /**
     * java.time.Instant is immutable, so storing the builder's reference leaves no way to change
     * the creation time after construction.
     */
    private final Instant createDate;

    /**
     * The only constructor is private and takes the builder, so every User comes from build() with
     * the builder's values at that moment.
     */
    private User(BuilderImpl builder) {
        this.path = builder.path;
        this.userName = builder.userName;
        this.userId = builder.userId;
        this.arn = builder.arn;
        this.createDate = builder.createDate;
    }

    public String path() {
        return path;
    }

    public String userName() {
        return userName;
    }

    public String userId() {
        return userId;
    }

    public String arn() {
        return arn;
    }

    public Instant createDate() {
        // Null when the builder never set a date; callers formatting or comparing it must check
        // for that first.
        return createDate;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, User> {
        Builder path(String path);

        Builder userName(String userName);

        Builder userId(String userId);

        Builder arn(String arn);

        Builder createDate(Instant createDate);
    }

    static final class BuilderImpl implements Builder {
        private String path;
        private String userName;
        private String userId;
        private String arn;
        private Instant createDate;

        @Override
        public Builder path(String path) {
            this.path = path;
            return this;
        }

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
        public Builder arn(String arn) {
            this.arn = arn;
            return this;
        }

        @Override
        public Builder createDate(Instant createDate) {
            this.createDate = createDate;
            return this;
        }

        @Override
        public User build() {
            // Returns a new User each time, so one builder can be reused and built again without
            // affecting earlier users.
            return new User(this);
        }
    }
}
