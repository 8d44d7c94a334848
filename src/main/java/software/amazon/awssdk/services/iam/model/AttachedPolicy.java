/*
 * Immutable value pairing a managed policy's name with its ARN, created only through builder():
 * setters fill a mutable BuilderImpl, then build() copies its fields into a new instance.
 */
package software.amazon.awssdk.services.iam.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

/**
 * A managed policy attached to a user, group or role.
 */
public class AttachedPolicy {
    private final String policyName;
    private final String policyArn;

    /**
     * Private, so every instance comes from BuilderImpl.build(); fields never set on the builder
     * stay null here.
     */
    private AttachedPolicy(BuilderImpl builder) {
        this.policyName = builder.policyName;
        this.policyArn = builder.policyArn;
    }

    public String policyName() {
        return policyName;
    }

    public String policyArn() {
        return policyArn;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, AttachedPolicy> {
        Builder policyName(String policyName);

        Builder policyArn(String policyArn);
    }

    static final class BuilderImpl implements Builder {
        private String policyName;
        private String policyArn;

        /**
         * Returns the same builder so calls chain; a second call overwrites the first value.
         */
        @Override
        public Builder policyName(String policyName) {
            this.policyName = policyName;
            return this;
        }

        @Override
        public Builder policyArn(String policyArn) {
            this.policyArn = policyArn;
            return this;
        }

        /**
         * Each call makes a new AttachedPolicy from the current builder values, so one builder can
         * produce several instances.
         */
        @Override
        public AttachedPolicy build() {
            return new AttachedPolicy(this);
        }
    }
}
