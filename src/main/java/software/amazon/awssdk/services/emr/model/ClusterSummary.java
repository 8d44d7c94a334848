/*
 * Builds a reduced view of a cluster with only its id, name and ClusterStatus. It uses the same
 * status type as Cluster, so code reading state works on either. build() passes the builder to the
 * private constructor, which copies the three values.
 */
package software.amazon.awssdk.services.emr.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class ClusterSummary {
    private final String id;
    private final String name;
    private final ClusterStatus status;

    private ClusterSummary(BuilderImpl builder) {
        this.id = builder.id;
        this.name = builder.name;
        // The status object is shared, not copied, so one ClusterStatus can appear in several
        // summaries.
        this.status = builder.status;
    }

    public String id() {
        return id;
    }

    public String name() {
        return name;
    }

    public ClusterStatus status() {
        return status;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, ClusterSummary> {
        Builder id(String id);

        Builder name(String name);

        Builder status(ClusterStatus status);
    }

    static final class BuilderImpl implements Builder {
        private String id;
        private String name;
        private ClusterStatus status;

        @Override
        public Builder id(String id) {
            this.id = id;
            return this;
        }

        @Override
        public Builder name(String name) {
            this.name = name;
            return this;
        }

        @Override
        public Builder status(ClusterStatus status) {
            // Calling this again overwrites the earlier status, and only the last value reaches
            // build().
            this.status = status;
            return this;
        }

        @Override
        public ClusterSummary build() {
            return new ClusterSummary(this);
        }
    }
}
