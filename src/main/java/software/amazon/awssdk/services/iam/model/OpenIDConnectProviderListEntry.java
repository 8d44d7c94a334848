/*
 * Holds the arn string of one OpenID Connect provider. A caller sets the arn through the builder,
 * and build() copies it into a final field, so the entry cannot change afterwards.
 */
package software.amazon.awssdk.services.iam.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

/**
 * An OpenID Connect provider.
 */
public class OpenIDConnectProviderListEntry {
    private final String arn;

    private OpenIDConnectProviderListEntry(BuilderImpl builder) {
        // The arn is stored as given, and neither null nor format is checked here.
        this.arn = builder.arn;
    }

    public String arn() {
        return arn;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, OpenIDConnectProviderListEntry> {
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
        public OpenIDConnectProviderListEntry build() {
            return new OpenIDConnectProviderListEntry(this);
        }
    }
}
