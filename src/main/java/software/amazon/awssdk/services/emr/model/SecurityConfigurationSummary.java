/*
 * Immutable pair of a name and a creation time, built through BuilderImpl. Unlike the config types
 * alongside it, it is not a StructuredPojo and has no marshall method.
 */
package software.amazon.awssdk.services.emr.model;

import java.time.Instant;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class SecurityConfigurationSummary {
    private final String name;
    /**
     * Instant is immutable, so holding the reference passed to the builder is enough to keep this
     * time fixed after build().
     */
    private final Instant creationDateTime;

    private SecurityConfigurationSummary(BuilderImpl builder) {
        this.name = builder.name;
        this.creationDateTime = builder.creationDateTime;
    }

    public String name() {
        return name;
    }

    public Instant creationDateTime() {
        return creationDateTime;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, SecurityConfigurationSummary> {
        Builder name(String name);

        Builder creationDateTime(Instant creationDateTime);
    }

    /**
     * Each setter replaces the stored value and returns this builder for chaining.
     */
    static final class BuilderImpl implements Builder {
        private String name;
        private Instant creationDateTime;

        @Override
        public Builder name(String name) {
            this.name = name;
            return this;
        }

        @Override
        public Builder creationDateTime(Instant creationDateTime) {
            this.creationDateTime = creationDateTime;
            return this;
        }

        @Override
        public SecurityConfigurationSummary build() {
            return new SecurityConfigurationSummary(this);
        }
    }
}
