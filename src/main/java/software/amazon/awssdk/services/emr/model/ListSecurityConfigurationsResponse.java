/*
 * Holds the result of a security configuration listing: a list of SecurityConfigurationSummary
 * entries and a marker string. Both are gathered by the builder and fixed into final fields when
 * build() runs. No toBuilder() exists, so responses only come from builder().
 */
package software.amazon.awssdk.services.emr.model;

import java.util.List;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class ListSecurityConfigurationsResponse extends EMRResponse {
    private final List<SecurityConfigurationSummary> securityConfigurations;
    private final String marker;

    private ListSecurityConfigurationsResponse(BuilderImpl builder) {
        super(builder);
        // The builder's list is stored by reference, so changes to that list after build() are
        // visible through securityConfigurations().
        this.securityConfigurations = builder.securityConfigurations;
        this.marker = builder.marker;
    }

    public List<SecurityConfigurationSummary> securityConfigurations() {
        return securityConfigurations;
    }

    public String marker() {
        return marker;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends EMRResponse.Builder, SdkBuilder<Builder, ListSecurityConfigurationsResponse> {
        Builder securityConfigurations(List<SecurityConfigurationSummary> securityConfigurations);

        Builder marker(String marker);
    }

    static final class BuilderImpl extends EMRResponse.BuilderImpl implements Builder {
        private List<SecurityConfigurationSummary> securityConfigurations;
        private String marker;

        @Override
        public Builder securityConfigurations(List<SecurityConfigurationSummary> securityConfigurations) {
            this.securityConfigurations = securityConfigurations;
            return this;
        }

        @Override
        public Builder marker(String marker) {
            this.marker = marker;
            return this;
        }

        /**
         * Each call creates a new response from the builder's current fields, so one builder can
         * produce several responses.
         */
        @Override
        public ListSecurityConfigurationsResponse build() {
            return new ListSecurityConfigurationsResponse(this);
        }
    }
}
