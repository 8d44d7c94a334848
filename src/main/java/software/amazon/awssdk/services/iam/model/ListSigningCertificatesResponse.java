/*
 * Holds one page of signing certificates with the truncation flag and the marker. A caller fills a
 * BuilderImpl through chained setters and calls build(). The private constructor then takes the
 * base response state through super(builder) and copies the three fields, which stay fixed from
 * then on.
 */
package software.amazon.awssdk.services.iam.model;

import java.util.List;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class ListSigningCertificatesResponse extends IAMResponse {
    /**
     * This is stored as the same list reference the builder received. Changes to that list after
     * build() show through certificates().
     */
    private final List<SigningCertificate> certificates;
    private final Boolean isTruncated;
    private final String marker;

    private ListSigningCertificatesResponse(BuilderImpl builder) {
        super(builder);
        this.certificates = builder.certificates;
        this.isTruncated = builder.isTruncated;
        this.marker = builder.marker;
    }

    public List<SigningCertificate> certificates() {
        return certificates;
    }

    /** False when IsTruncated was not given, so an empty response ends paging. */
    public Boolean isTruncated() {
        // Because of the null check, a response whose flag was never set reports false instead of
        // throwing on unboxing. The value returned is boxed from a boolean and so is never null.
        return isTruncated != null && isTruncated;
    }

    public String marker() {
        return marker;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends IAMResponse.Builder, SdkBuilder<Builder, ListSigningCertificatesResponse> {
        Builder certificates(List<SigningCertificate> certificates);

        Builder isTruncated(Boolean isTruncated);

        Builder marker(String marker);
    }

    static final class BuilderImpl extends IAMResponse.BuilderImpl implements Builder {
        private List<SigningCertificate> certificates;
        private Boolean isTruncated;
        private String marker;

        @Override
        public Builder certificates(List<SigningCertificate> certificates) {
            this.certificates = certificates;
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
        public ListSigningCertificatesResponse build() {
            return new ListSigningCertificatesResponse(this);
        }
    }
}
