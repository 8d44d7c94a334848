/*
 * Immutable pair of a cluster's identifier and status, built through Builder. BuilderImpl holds
 * the settable fields, and build copies them into a new Cluster.
 */
package software.amazon.awssdk.services.redshift.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class Cluster {
    private final String clusterIdentifier;
    private final String clusterStatus;

    /**
     * Reads the builder's fields once, so changing the builder after build leaves this Cluster
     * unchanged. Fields that were never set stay null.
     */
    private Cluster(BuilderImpl builder) {
        this.clusterIdentifier = builder.clusterIdentifier;
        this.clusterStatus = builder.clusterStatus;
    }

    public String clusterIdentifier() {
        return clusterIdentifier;
    }

    public String clusterStatus() {
        return clusterStatus;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, Cluster> {
        Builder clusterIdentifier(String clusterIdentifier);

        Builder clusterStatus(String clusterStatus);
    }

    /**
     * Mutable and reusable: each build call returns a new Cluster holding the current field
     * values.
     */
    static final class BuilderImpl implements Builder {
        private String clusterIdentifier;
        private String clusterStatus;

        @Override
        public Builder clusterIdentifier(String clusterIdentifier) {
            this.clusterIdentifier = clusterIdentifier;
            return this;
        }

        @Override
        public Builder clusterStatus(String clusterStatus) {
            this.clusterStatus = clusterStatus;
            return this;
        }

        @Override
        public Cluster build() {
            return new Cluster(this);
        }
    }
}
