package software.amazon.awssdk.services.emr.model;

import software.amazon.awssdk.utils.builder.CopyableBuilder;
import software.amazon.awssdk.utils.builder.ToCopyableBuilder;

public class DeleteSecurityConfigurationRequest extends EMRRequest implements
        ToCopyableBuilder<DeleteSecurityConfigurationRequest.Builder, DeleteSecurityConfigurationRequest> {
    private final String name;

    private DeleteSecurityConfigurationRequest(BuilderImpl builder) {
        super(builder);
        this.name = builder.name;
    }

    public String name() {
        return name;
    }

    @Override
    public Builder toBuilder() {
        return new BuilderImpl(this);
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends EMRRequest.Builder, CopyableBuilder<Builder, DeleteSecurityConfigurationRequest> {
        Builder name(String name);
    }

    static final class BuilderImpl extends EMRRequest.BuilderImpl implements Builder {
        private String name;

        private BuilderImpl() {
        }

        private BuilderImpl(DeleteSecurityConfigurationRequest model) {
            super(model);
            name(model.name);
        }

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
