/*
 * Builds an empty response with no fields of its own. The builder only forwards itself to the
 * private constructor, which hands it to the EMRResponse constructor.
 */
package software.amazon.awssdk.services.emr.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class DeleteSecurityConfigurationResponse extends EMRResponse {
    private DeleteSecurityConfigurationResponse(BuilderImpl builder) {
        super(builder);
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends EMRResponse.Builder, SdkBuilder<Builder, DeleteSecurityConfigurationResponse> {
    }

    static final class BuilderImpl extends EMRResponse.BuilderImpl implements Builder {
        @Override
        public DeleteSecurityConfigurationResponse build() {
            // Each call returns a new instance, even though there is no state to copy.
            return new DeleteSecurityConfigurationResponse(this);
        }
    }
}
