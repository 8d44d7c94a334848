/*
 * Wraps a single arn string in an immutable object. It is created only through builder(), whose
 * arn setter returns the builder and whose build() copies the value, leaving null if it was never
 * set.
 */
package software.amazon.awssdk.services.iam.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

/**
 * A SAML provider.
 */
public class SAMLProviderListEntry {
    private final String arn;

    private SAMLProviderListEntry(BuilderImpl builder) {
        this.arn = builder.arn;
    }

    public String arn() {
        return arn;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, SAMLProviderListEntry> {
        Builder arn(String arn);
    }

    static final class BuilderImpl implements Builder {
        private String arn;

        @Override
        public Builder arn(String arn) {
            this.arn = arn;
            return this;
        }

        @Override
        public SAMLProviderListEntry build() {
            return new SAMLProviderListEntry(this);
        }
    }
}
