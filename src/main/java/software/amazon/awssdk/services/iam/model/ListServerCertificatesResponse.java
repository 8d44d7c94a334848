/*
 * Holds one page of server certificate metadata, the truncation flag and the marker. A caller
 * fills a BuilderImpl through chained setters, and the last call to a setter wins. build() passes
 * the builder to the private constructor, which takes the base response state before copying the
 * fields. Each build() call makes a new object from the builder's current values, and objects
 * built earlier keep their own field values.
 */
package software.amazon.awssdk.services.iam.model;

import java.util.List;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class ListServerCertificatesResponse extends IAMResponse {
    /**
     * This is the same list reference passed to the builder. Later changes to that list by the
     * caller are visible through the getter.
     */
    private final List<ServerCertificateMetadata> serverCertificateMetadataList;
    private final Boolean isTruncated;
    private final String marker;

    private ListServerCertificatesResponse(BuilderImpl builder) {
        super(builder);
        this.serverCertificateMetadataList = builder.serverCertificateMetadataList;
        this.isTruncated = builder.isTruncated;
        this.marker = builder.marker;
    }

    public List<ServerCertificateMetadata> serverCertificateMetadataList() {
        return serverCertificateMetadataList;
    }

    /** False when IsTruncated was not given, so an empty response ends paging. */
    public Boolean isTruncated() {
        // A flag that was never set, or set to null, reads as false here. Only Boolean.TRUE reads
        // as true. The check comes before unboxing, so a null field never throws.
        return isTruncated != null && isTruncated;
    }

    public String marker() {
        return marker;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends IAMResponse.Builder, SdkBuilder<Builder, ListServerCertificatesResponse> {
        Builder serverCertificateMetadataList(List<ServerCertificateMetadata> serverCertificateMetadataList);

        Builder isTruncated(Boolean isTruncated);

        Builder marker(String marker);
    }

    static final class BuilderImpl extends IAMResponse.BuilderImpl implements Builder {
        private List<ServerCertificateMetadata> serverCertificateMetadataList;
        private Boolean isTruncated;
        private String marker;

        @Override
        public Builder serverCertificateMetadataList(List<ServerCertificateMetadata> serverCertificateMetadataList) {
            this.serverCertificateMetadataList = serverCertificateMetadataList;
            return this;
        }

        @Override
        public Builder isTruncated(Boolean isTruncated) {
            this.isTruncated = isTruncated;
            return this;
        }

        @Override
        public Builder marker(String marker) {
            this.marker = marker;
            return this;
        }

        @Override
        public ListServerCertificatesResponse build() {
            return new ListServerCertificatesResponse(this);
        }
    }
}
