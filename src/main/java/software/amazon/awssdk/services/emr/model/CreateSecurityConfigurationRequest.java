package software.amazon.awssdk.services.emr.model;

import software.amazon.awssdk.utils.builder.CopyableBuilder;
import software.amazon.awssdk.utils.builder.ToCopyableBuilder;

public class CreateSecurityConfigurationRequest extends EMRRequest implements
        ToCopyableBuilder<CreateSecurityConfigurationRequest.Builder, CreateSecurityConfigurationRequest> {
    private final String name;
    private final String securityConfiguration;

    private CreateSecurityConfigurationRequest(BuilderImpl builder) {
        super(builder);
        this.name = builder.name;
        this.securityConfiguration = builder.securityConfiguration;
    }

    public String name() {
        return name;
    }

    public String securityConfiguration() {
        return securityConfiguration;
    }

    @Override
    public Builder toBuilder() {
        return new BuilderImpl(this);
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends EMRRequest.Builder, CopyableBuilder<Builder, CreateSecurityConfigurationRequest> {
        Builder name(String name);

        Builder securityConfiguration(String securityConfiguration);
    }

    static final class BuilderImpl extends EMRRequest.BuilderImpl implements Builder {
        private String name;
        private String securityConfiguration;

        private BuilderImpl() {
        }

        private BuilderImpl(CreateSecurityConfigurationRequest model) {
            super(model);
            name(model.name);
            securityConfiguration(model.securityConfiguration);
        }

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
        public CreateSecurityConfigurationRequest build() {
            return new CreateSecurityConfigurationRequest(this);
        }
    }
}
