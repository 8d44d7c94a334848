/*
 * Holds one policy version as an immutable pair: a version id and a flag that is a boxed Boolean.
 * PolicyVersion.builder() returns a BuilderImpl whose chained setters record the values, and
 * build() copies them into a new object. Nothing is validated, so either value may be null.
 */
package software.amazon.awssdk.services.iam.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

/**
 * One version of a managed policy.
 */
public class PolicyVersion {
    private final String versionId;
    /**
     * A boxed Boolean, so null means the flag was never set, which is distinct from false.
     * Unboxing it to a primitive boolean when it is null throws NullPointerException.
     */
    private final Boolean isDefaultVersion;

    private PolicyVersion(BuilderImpl builder) {
        this.versionId = builder.versionId;
        this.isDefaultVersion = builder.isDefaultVersion;
    }

    public String versionId() {
        return versionId;
    }

    /**
     * Returns the boxed value unchanged, so callers must handle null before using it in a
     * condition.
     */
    public Boolean isDefaultVersion() {
        return isDefaultVersion;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, PolicyVersion> {
        Builder versionId(String versionId);

        Builder isDefaultVersion(Boolean isDefaultVersion);
    }

    static final class BuilderImpl implements Builder {
        private String versionId;
        private Boolean isDefaultVersion;

        @Override
        public Builder versionId(String versionId) {
            this.versionId = versionId;
            return this;
        }

        @Override
        public Builder isDefaultVersion(Boolean isDefaultVersion) {
            this.isDefaultVersion = isDefaultVersion;
            return this;
        }

        @Override
        public PolicyVersion build() {
            return new PolicyVersion(this);
        }
    }
}
