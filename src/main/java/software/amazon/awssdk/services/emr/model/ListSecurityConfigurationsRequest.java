package software.amazon.awssdk.services.emr.model;

import software.amazon.awssdk.utils.builder.CopyableBuilder;
import software.amazon.awssdk.utils.builder.ToCopyableBuilder;

public class ListSecurityConfigurationsRequest extends EMRRequest implements
        ToCopyableBuilder<ListSecurityConfigurationsRequest.Builder, ListSecurityConfigurationsRequest> {
    private final String marker;

    private ListSecurityConfigurationsRequest(BuilderImpl builder) {
        super(builder);
        this.marker = builder.marker;
    }

    public String marker() {
        return marker;
    }

    @Override
    public Builder toBuilder() {
        return new BuilderImpl(this);
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends EMRRequest.Builder, CopyableBuilder<Builder, ListSecurityConfigurationsRequest> {
        Builder marker(String marker);
    }

    static final class BuilderImpl extends EMRRequest.BuilderImpl implements Builder {
        private String marker;

        private BuilderImpl() {
        }

        private BuilderImpl(ListSecurityConfigurationsRequest model) {
            super(model);
            marker(model.marker);
        }

        @Override
        public Builder marker(String marker) {
            this.marker = marker;
            return this;
        }

        @Override
        public ListSecurityConfigurationsRequest build() {
            return new ListSecurityConfigurationsRequest(this);
        }
    }
}
