/*
 * Immutable result of a cluster listing: a list of Cluster values plus a paging marker, set
 * through the nested builder and read through plain accessors. A caller gets a fresh BuilderImpl
 * from builder(), calls the setters in any order, then calls build(), which takes the builder's
 * current field values into final fields. Later setter calls on that builder do not change an
 * object already built.
 */
package software.amazon.awssdk.services.redshift.model;

import java.util.List;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class DescribeClustersResponse extends RedshiftResponse {
    private final List<Cluster> clusters;
    /**
     * Null when the reply had no Marker element, since the unmarshaller only sets it when that
     * element appears.
     */
    private final String marker;

    private DescribeClustersResponse(BuilderImpl builder) {
        super(builder);
        this.clusters = builder.clusters;
        this.marker = builder.marker;
    }

    public List<Cluster> clusters() {
        return clusters;
    }

    public String marker() {
        return marker;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends RedshiftResponse.Builder, SdkBuilder<Builder, DescribeClustersResponse> {
        Builder clusters(List<Cluster> clusters);

        Builder marker(String marker);
    }

    static final class BuilderImpl extends RedshiftResponse.BuilderImpl implements Builder {
        private List<Cluster> clusters;
        private String marker;

        @Override
        public Builder clusters(List<Cluster> clusters) {
            this.clusters = clusters;
            return this;
        }

        @Override
        public Builder marker(String marker) {
            this.marker = marker;
            return this;
        }

        @Override
        public DescribeClustersResponse build() {
            return new DescribeClustersResponse(this);
        }
    }
}
