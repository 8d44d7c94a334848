/*
 * Holds the result of a cluster listing: a list of ClusterSummary entries and a marker string. The
 * nested builder fills these, and build() fixes them into final fields. Unlike the request type,
 * it has no toBuilder(), so a response can only be made from scratch through builder().
 */
package software.amazon.awssdk.services.emr.model;

import java.util.List;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class ListClustersResponse extends EMRResponse {
    private final List<ClusterSummary> clusters;
    private final String marker;

    private ListClustersResponse(BuilderImpl builder) {
        super(builder);
        // The builder's list object is kept as is, so calling build() twice on one builder gives
        // two responses that share that list.
        this.clusters = builder.clusters;
        this.marker = builder.marker;
    }

    public List<ClusterSummary> clusters() {
        return clusters;
    }

    public String marker() {
        return marker;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends EMRResponse.Builder, SdkBuilder<Builder, ListClustersResponse> {
        Builder clusters(List<ClusterSummary> clusters);

        Builder marker(String marker);
    }

    static final class BuilderImpl extends EMRResponse.BuilderImpl implements Builder {
        private List<ClusterSummary> clusters;
        private String marker;

        @Override
        public Builder clusters(List<ClusterSummary> clusters) {
            this.clusters = clusters;
            return this;
        }

        @Override
        public Builder marker(String marker) {
            this.marker = marker;
            return this;
        }

        @Override
        public ListClustersResponse build() {
            return new ListClustersResponse(this);
        }
    }
}
