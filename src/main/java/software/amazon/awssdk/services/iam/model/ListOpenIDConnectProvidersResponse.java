/*
 * Response holding a single list of OpenIDConnectProviderListEntry values and, unlike the other
 * list responses here, no IsTruncated flag or marker, so there is nothing in it to page on. It is
 * built by setting the list on BuilderImpl and calling build(), which forwards to IAMResponse and
 * copies the list.
 */
package software.amazon.awssdk.services.iam.model;

import java.util.List;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class ListOpenIDConnectProvidersResponse extends IAMResponse {
    /**
     * Null if the builder's setter was never called; otherwise the same list reference.
     */
    private final List<OpenIDConnectProviderListEntry> openIDConnectProviderList;

    private ListOpenIDConnectProvidersResponse(BuilderImpl builder) {
        super(builder);
        this.openIDConnectProviderList = builder.openIDConnectProviderList;
    }

    public List<OpenIDConnectProviderListEntry> openIDConnectProviderList() {
        return openIDConnectProviderList;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends IAMResponse.Builder, SdkBuilder<Builder, ListOpenIDConnectProvidersResponse> {
        Builder openIDConnectProviderList(List<OpenIDConnectProviderListEntry> openIDConnectProviderList);
    }

    static final class BuilderImpl extends IAMResponse.BuilderImpl implements Builder {
        private List<OpenIDConnectProviderListEntry> openIDConnectProviderList;

        @Override
        public Builder openIDConnectProviderList(List<OpenIDConnectProviderListEntry> openIDConnectProviderList) {
            this.openIDConnectProviderList = openIDConnectProviderList;
            return this;
        }

        @Override
        public ListOpenIDConnectProvidersResponse build() {
            return new ListOpenIDConnectProvidersResponse(this);
        }
    }
}
