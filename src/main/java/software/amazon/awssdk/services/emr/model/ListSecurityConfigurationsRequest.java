/*
 * This request's only field of its own is a marker string. It does not implement
 * ToCopyableBuilder, so it has no toBuilder(), and each request is built anew through builder().
 */
package software.amazon.awssdk.services.emr.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class ListSecurityConfigurationsRequest extends EMRRequest {
    private final String marker;

    private ListSecurityConfigurationsRequest(BuilderImpl builder) {
        super(builder);
        this.marker = builder.marker;
    }

    public String marker() {
        return marker;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends EMRRequest.Builder, SdkBuilder<Builder, ListSecurityConfigurationsRequest> {
        Builder marker(String marker);
    }

    /**
     * It relies on the implicit no-argument constructor, because no copy constructor is needed
     * without toBuilder().
     */
    static final class BuilderImpl extends EMRRequest.BuilderImpl implements Builder {
        private String marker;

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
