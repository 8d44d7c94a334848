/*
 * Carries the inputs of a call that lists one user's signing certificates: the user name, the
 * starting marker and the page size. A built request cannot change. toBuilder() seeds a new
 * BuilderImpl with every field, including the base request state, so a caller can alter one value
 * and build a second request without touching the first. For example,
 * toBuilder().marker(m).build() keeps userName and maxItems and replaces only the marker.
 */
package software.amazon.awssdk.services.iam.model;

import software.amazon.awssdk.utils.builder.CopyableBuilder;
import software.amazon.awssdk.utils.builder.ToCopyableBuilder;

/**
 * Lists the signing certificates of one user, a page at a time.
 */
public class ListSigningCertificatesRequest extends IAMRequest implements ToCopyableBuilder<ListSigningCertificatesRequest.Builder, ListSigningCertificatesRequest> {
    /**
     * The user name is not checked for null or emptiness here, because the builder accepts any
     * value.
     */
    private final String userName;
    private final String marker;
    /**
     * A null, zero or negative value passes through unchanged, because this class does no range
     * check.
     */
    private final Integer maxItems;

    private ListSigningCertificatesRequest(BuilderImpl builder) {
        super(builder);
        this.userName = builder.userName;
        this.marker = builder.marker;
        this.maxItems = builder.maxItems;
    }

    public String userName() {
        return userName;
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

    public interface Builder extends IAMRequest.Builder, CopyableBuilder<Builder, ListSigningCertificatesRequest> {
        Builder userName(String userName);

        Builder marker(String marker);

        Builder maxItems(Integer maxItems);
    }

    static final class BuilderImpl extends IAMRequest.BuilderImpl implements Builder {
        private String userName;
        private String marker;
        private Integer maxItems;

        private BuilderImpl() {
        }

        private BuilderImpl(ListSigningCertificatesRequest model) {
            // The base request state is copied from the model before the setter calls copy this
            // class's fields. This makes the new builder a full copy of the model.
            super(model);
            userName(model.userName);
            marker(model.marker);
            maxItems(model.maxItems);
        }

        @Override
        public Builder userName(String userName) {
            this.userName = userName;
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
        public ListSigningCertificatesRequest build() {
            return new ListSigningCertificatesRequest(this);
        }
    }
}
