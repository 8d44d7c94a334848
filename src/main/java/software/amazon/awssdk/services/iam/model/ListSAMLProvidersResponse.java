/*
 * Carries the SAML provider entries of a listing response. Unlike the other list responses here,
 * it has no truncation flag or marker field. The builder collects the list, and build() passes the
 * builder to the private constructor, which sets the base response state first and then takes the
 * list.
 */
package software.amazon.awssdk.services.iam.model;

import java.util.List;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class ListSAMLProvidersResponse extends IAMResponse {
    private final List<SAMLProviderListEntry> samlProviderList;

    private ListSAMLProvidersResponse(BuilderImpl builder) {
        super(builder);
        // A null list stays null, because nothing here replaces it with an empty one.
        this.samlProviderList = builder.samlProviderList;
    }

    public List<SAMLProviderListEntry> samlProviderList() {
        return samlProviderList;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends IAMResponse.Builder, SdkBuilder<Builder, ListSAMLProvidersResponse> {
        Builder samlProviderList(List<SAMLProviderListEntry> samlProviderList);
    }

    static final class BuilderImpl extends IAMResponse.BuilderImpl implements Builder {
        private List<SAMLProviderListEntry> samlProviderList;

        @Override
        public Builder samlProviderList(List<SAMLProviderListEntry> samlProviderList) {
            this.samlProviderList = samlProviderList;
            return this;
        }

        @Override
        public ListSAMLProvidersResponse build() {
            return new ListSAMLProvidersResponse(this);
        }
    }
}
