/*
 * Builds an immutable request that carries only a name string. The builder stores the name, and
 * build() passes it to the private constructor, which runs the EMRRequest constructor first.
 */
package software.amazon.awssdk.services.emr.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class DeleteSecurityConfigurationRequest extends EMRRequest {
    private final String name;

    private DeleteSecurityConfigurationRequest(BuilderImpl builder) {
        super(builder);
        // The name is copied without checks, so null or an empty string passes through as given.
        this.name = builder.name;
    }

    public String name() {
        return name;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends EMRRequest.Builder, SdkBuilder<Builder, DeleteSecurityConfigurationRequest> {
        Builder name(String name);
    }

    static final class BuilderImpl extends EMRRequest.BuilderImpl implements Builder {
        private String name;

        @Override
        public Builder name(String name) {
            this.name = name;
            return this;
        }

        @Override
        public DeleteSecurityConfigurationRequest build() {
            return new DeleteSecurityConfigurationRequest(this);
        }
    }
}
