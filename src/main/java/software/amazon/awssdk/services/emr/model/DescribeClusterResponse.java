/*
 * Builds an immutable response wrapping one Cluster value. build() passes the builder to the
 * private constructor, which gives it to the EMRResponse constructor and then takes the Cluster
 * reference.
 */
package software.amazon.awssdk.services.emr.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class DescribeClusterResponse extends EMRResponse {
    private final Cluster cluster;

    private DescribeClusterResponse(BuilderImpl builder) {
        super(builder);
        // The same Cluster object is kept, so the response and the builder share it.
        this.cluster = builder.cluster;
    }

    public Cluster cluster() {
        return cluster;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends EMRResponse.Builder, SdkBuilder<Builder, DescribeClusterResponse> {
        Builder cluster(Cluster cluster);
    }

    static final class BuilderImpl extends EMRResponse.BuilderImpl implements Builder {
        private Cluster cluster;

        @Override
        public Builder cluster(Cluster cluster) {
            this.cluster = cluster;
            return this;
        }

        @Override
        public DescribeClusterResponse build() {
            return new DescribeClusterResponse(this);
        }
    }
}
