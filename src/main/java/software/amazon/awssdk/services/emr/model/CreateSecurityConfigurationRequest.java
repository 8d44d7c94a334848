/*
 * Builds an immutable request carrying a name and a security configuration, both as plain strings.
 * The configuration text is stored without parsing, so its content and format are not checked
 * here. build() gives the builder to the private constructor, which runs the EMRRequest
 * constructor and then copies the two strings.
 */
package software.amazon.awssdk.services.emr.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class CreateSecurityConfigurationRequest extends EMRRequest {
    private final String name;
    private final String securityConfiguration;

    private CreateSecurityConfigurationRequest(BuilderImpl builder) {
        super(builder);
        this.name = builder.name;
        // The whole configuration is a single String, so any shape of text, including an empty
        // string, passes through unchanged.
        this.securityConfiguration = builder.securityConfiguration;
    }

    public String name() {
        return name;
    }

    public String securityConfiguration() {
        return securityConfiguration;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends EMRRequest.Builder, SdkBuilder<Builder, CreateSecurityConfigurationRequest> {
        Builder name(String name);

        Builder securityConfiguration(String securityConfiguration);
    }

    static final class BuilderImpl extends EMRRequest.BuilderImpl implements Builder {
        private String name;
        private String securityConfiguration;

        @Override
        public Builder name(String name) {
            this.name = name;
            return this;
        }

        @Override
        public Builder securityConfiguration(String securityConfiguration) {
            // The last value set before build() is the one used.
            this.securityConfiguration = securityConfiguration;
            return this;
        }

        @Override
        public CreateSecurityConfigurationRequest build() {
            return new CreateSecurityConfigurationRequest(this);
        }
    }
}
