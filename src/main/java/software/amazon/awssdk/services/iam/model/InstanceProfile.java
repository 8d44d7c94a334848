/*
 * Immutable instance profile record with name, id and ARN, created only via builder(): BuilderImpl
 * collects the values and build() passes itself to the private constructor, which copies each
 * field. The type has no behavior beyond storing and returning these three Strings.
 */
package software.amazon.awssdk.services.iam.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

/**
 * An instance profile.
 */
public class InstanceProfile {
    private final String instanceProfileName;
    private final String instanceProfileId;
    private final String arn;

    /**
     * Private, so instances come only from BuilderImpl.build(); unset builder fields become null
     * here.
     */
    private InstanceProfile(BuilderImpl builder) {
        this.instanceProfileName = builder.instanceProfileName;
        this.instanceProfileId = builder.instanceProfileId;
        this.arn = builder.arn;
    }

    public String instanceProfileName() {
        return instanceProfileName;
    }

    public String instanceProfileId() {
        return instanceProfileId;
    }

    public String arn() {
        return arn;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, InstanceProfile> {
        Builder instanceProfileName(String instanceProfileName);

        Builder instanceProfileId(String instanceProfileId);

        Builder arn(String arn);
    }

    static final class BuilderImpl implements Builder {
        private String instanceProfileName;
        private String instanceProfileId;
        private String arn;

        /**
         * Returns this for chaining; calling it again replaces the earlier name.
         */
        @Override
        public Builder instanceProfileName(String instanceProfileName) {
            this.instanceProfileName = instanceProfileName;
            return this;
        }

        @Override
        public Builder instanceProfileId(String instanceProfileId) {
            this.instanceProfileId = instanceProfileId;
            return this;
        }

        @Override
        public Builder arn(String arn) {
            this.arn = arn;
            return this;
        }

        /**
         * Returns a fresh InstanceProfile on each call, so one builder can make several differing
         * instances between setter calls.
         */
        @Override
        public InstanceProfile build() {
            return new InstanceProfile(this);
        }
    }
}
