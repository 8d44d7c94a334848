/*
 * Immutable response model carrying a name, a security configuration string and a creation
 * instant, filled in through a builder. Callers get a fresh BuilderImpl from builder(), chain
 * setters that each overwrite one field and return the same builder, then call build(), which
 * passes the builder to the private constructor. The constructor first hands the builder to the
 * EMRResponse base, then copies the three fields, so the object cannot change after construction.
 */
package software.amazon.awssdk.services.emr.model;

import java.time.Instant;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class DescribeSecurityConfigurationResponse extends EMRResponse {
    private final String name;
    private final String securityConfiguration;
    private final Instant creationDateTime;

    /**
     * Reachable only through BuilderImpl.build(); no field is checked, so any value never set
     * stays null.
     */
    private DescribeSecurityConfigurationResponse(BuilderImpl builder) {
        super(builder);
        this.name = builder.name;
        this.securityConfiguration = builder.securityConfiguration;
        this.creationDateTime = builder.creationDateTime;
    }

    public String name() {
        return name;
    }

    public String securityConfiguration() {
        return securityConfiguration;
    }

    public Instant creationDateTime() {
        return creationDateTime;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends EMRResponse.Builder, SdkBuilder<Builder, DescribeSecurityConfigurationResponse> {
        Builder name(String name);

        Builder securityConfiguration(String securityConfiguration);

        Builder creationDateTime(Instant creationDateTime);
    }

    static final class BuilderImpl extends EMRResponse.BuilderImpl implements Builder {
        private String name;
        private String securityConfiguration;
        private Instant creationDateTime;

        @Override
        public Builder name(String name) {
            this.name = name;
            return this;
        }

        @Override
        public Builder securityConfiguration(String securityConfiguration) {
            this.securityConfiguration = securityConfiguration;
            return this;
        }

        @Override
        public Builder creationDateTime(Instant creationDateTime) {
            this.creationDateTime = creationDateTime;
            return this;
        }

        /**
         * Each call creates a new response from the builder's current fields, so one builder can
         * produce several objects that differ only in values set between calls.
         */
        @Override
        public DescribeSecurityConfigurationResponse build() {
            return new DescribeSecurityConfigurationResponse(this);
        }
    }
}
