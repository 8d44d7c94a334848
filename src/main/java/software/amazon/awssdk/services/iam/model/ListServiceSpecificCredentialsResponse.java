/*
 * Carries the service-specific credential metadata of a listing response. It has no truncation
 * flag or marker field. Values are set on the BuilderImpl returned by builder(), and build() hands
 * that builder to the private constructor, which sets the base response state first and then
 * copies the list.
 */
package software.amazon.awssdk.services.iam.model;

import java.util.List;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class ListServiceSpecificCredentialsResponse extends IAMResponse {
    private final List<ServiceSpecificCredentialMetadata> serviceSpecificCredentials;

    private ListServiceSpecificCredentialsResponse(BuilderImpl builder) {
        super(builder);
        // The list is kept as the same reference, and a null list stays null rather than becoming
        // empty.
        this.serviceSpecificCredentials = builder.serviceSpecificCredentials;
    }

    public List<ServiceSpecificCredentialMetadata> serviceSpecificCredentials() {
        return serviceSpecificCredentials;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends IAMResponse.Builder, SdkBuilder<Builder, ListServiceSpecificCredentialsResponse> {
        Builder serviceSpecificCredentials(List<ServiceSpecificCredentialMetadata> serviceSpecificCredentials);
    }

    static final class BuilderImpl extends IAMResponse.BuilderImpl implements Builder {
        private List<ServiceSpecificCredentialMetadata> serviceSpecificCredentials;

        @Override
        public Builder serviceSpecificCredentials(List<ServiceSpecificCredentialMetadata> serviceSpecificCredentials) {
            this.serviceSpecificCredentials = serviceSpecificCredentials;
            return this;
        }

        @Override
        public ListServiceSpecificCredentialsResponse build() {
            return new ListServiceSpecificCredentialsResponse(this);
        }
    }
}
