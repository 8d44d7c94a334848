/*
 * Carries the inputs of a server-certificate listing call: the path prefix, the marker of the page
 * to start from and the page size. A request cannot change once built. To vary one, toBuilder()
 * makes a BuilderImpl seeded from every field of this request, the caller changes what it needs,
 * and build() returns a new request while this one stays as it was. For example,
 * toBuilder().marker(m).build() keeps pathPrefix and maxItems and swaps only the marker. Setters
 * return the builder for chaining, and when the same setter is called twice, the last value wins.
 */
package software.amazon.awssdk.services.iam.model;

import software.amazon.awssdk.utils.builder.CopyableBuilder;
import software.amazon.awssdk.utils.builder.ToCopyableBuilder;

/**
 * Lists the server certificates whose path starts with pathPrefix (all when it is null), a page at a time.
 */
public class ListServerCertificatesRequest extends IAMRequest implements ToCopyableBuilder<ListServerCertificatesRequest.Builder, ListServerCertificatesRequest> {
    private final String pathPrefix;
    private final String marker;
    /**
     * maxItems is not range-checked here, so a null, zero or negative count passes into the
     * request unchanged.
     */
    private final Integer maxItems;

    private ListServerCertificatesRequest(BuilderImpl builder) {
        super(builder);
        this.pathPrefix = builder.pathPrefix;
        this.marker = builder.marker;
        this.maxItems = builder.maxItems;
    }

    public String pathPrefix() {
        return pathPrefix;
    }

    public String marker() {
        return marker;
    }

    public Integer maxItems() {
        return maxItems;
    }

    @Override
    public Builder toBuilder() {
        return new BuilderImpl(this);
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends IAMRequest.Builder, CopyableBuilder<Builder, ListServerCertificatesRequest> {
        Builder pathPrefix(String pathPrefix);

        Builder marker(String marker);

        Builder maxItems(Integer maxItems);
    }

    static final class BuilderImpl extends IAMRequest.BuilderImpl implements Builder {
        private String pathPrefix;
        private String marker;
        private Integer maxItems;

        private BuilderImpl() {
        }

        private BuilderImpl(ListServerCertificatesRequest model) {
            // Copies the base request state from the model first. The setter calls below then fill
            // this class's own three fields.
            super(model);
            pathPrefix(model.pathPrefix);
            marker(model.marker);
            maxItems(model.maxItems);
        }

        @Override
        public Builder pathPrefix(String pathPrefix) {
            this.pathPrefix = pathPrefix;
            return this;
        }

        @Override
        public Builder marker(String marker) {
            this.marker = marker;
            return this;
        }

        @Override
        public Builder maxItems(Integer maxItems) {
            this.maxItems = maxItems;
            return this;
        }

        @Override
        public ListServerCertificatesRequest build() {
            return new ListServerCertificatesRequest(this);
        }
    }
}
