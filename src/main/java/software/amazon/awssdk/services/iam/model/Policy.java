/*
 * Holds three string values of a managed policy in an immutable object. Policy.builder() returns a
 * mutable BuilderImpl whose setters store each value and return the same builder, so calls can be
 * chained. build() then copies the values into a new Policy through the private constructor.
 * Nothing is validated, so any value never set stays null and an empty builder still builds a
 * Policy whose accessors all return null.
 */
package software.amazon.awssdk.services.iam.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

/**
 * A managed policy.
 */
public class Policy {
    private final String policyName;
    private final String policyId;
    private final String arn;

    /**
     * Private, so the only path to an instance is BuilderImpl.build(), and the three values are
     * read from the builder exactly once here.
     */
    private Policy(BuilderImpl builder) {
        this.policyName = builder.policyName;
        this.policyId = builder.policyId;
        this.arn = builder.arn;
    }

    public String policyName() {
        return policyName;
    }

    public String policyId() {
        return policyId;
    }

    public String arn() {
        return arn;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, Policy> {
        Builder policyName(String policyName);

        Builder policyId(String policyId);

        Builder arn(String arn);
    }

    static final class BuilderImpl implements Builder {
        private String policyName;
        private String policyId;
        private String arn;

        @Override
        public Builder policyName(String policyName) {
            this.policyName = policyName;
            return this;
        }

        @Override
        public Builder policyId(String policyId) {
            this.policyId = policyId;
            return this;
        }

        @Override
        public Builder arn(String arn) {
            this.arn = arn;
            return this;
        }

        @Override
        public Policy build() {
            // Creates a fresh Policy on every call, so the same builder can be changed and built
            // again without touching objects built earlier.
            return new Policy(this);
        }
    }
}
