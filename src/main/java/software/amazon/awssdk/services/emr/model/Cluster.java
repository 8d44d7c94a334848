/*
 * Builds an immutable snapshot of a cluster: id, name, a nested ClusterStatus, a release label,
 * two Boolean flags and a tag list. The builder is filled through chained setters, and build()
 * passes it to the private constructor, which copies all seven fields at once. Later builder
 * changes do not affect a built Cluster, although the tag list and the status object are shared by
 * reference.
 */
package software.amazon.awssdk.services.emr.model;

import java.util.List;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class Cluster {
    private final String id;
    private final String name;
    /**
     * The state is nested in a separate ClusterStatus object, and ClusterSummary uses that same
     * type.
     */
    private final ClusterStatus status;
    private final String releaseLabel;
    /**
     * This is a Boolean wrapper, so it has three values: true, false, or null when unset. Unboxing
     * it into a boolean when it is null throws a NullPointerException.
     */
    private final Boolean terminationProtected;
    /**
     * Like terminationProtected, this can be null, so check it before treating it as a primitive.
     */
    private final Boolean visibleToAllUsers;
    private final List<Tag> tags;

    private Cluster(BuilderImpl builder) {
        this.id = builder.id;
        this.name = builder.name;
        this.status = builder.status;
        this.releaseLabel = builder.releaseLabel;
        this.terminationProtected = builder.terminationProtected;
        this.visibleToAllUsers = builder.visibleToAllUsers;
        // For example, builder().id("c1").tags(list).build() yields id "c1" and that same list,
        // while the other five fields are null.
        this.tags = builder.tags;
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

    public String releaseLabel() {
        return releaseLabel;
    }

    public Boolean terminationProtected() {
        return terminationProtected;
    }

    public Boolean visibleToAllUsers() {
        return visibleToAllUsers;
    }

    public List<Tag> tags() {
        return tags;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, Cluster> {
        Builder id(String id);

        Builder name(String name);

        Builder status(ClusterStatus status);

        Builder releaseLabel(String releaseLabel);

        Builder terminationProtected(Boolean terminationProtected);

        Builder visibleToAllUsers(Boolean visibleToAllUsers);

        Builder tags(List<Tag> tags);
    }

    static final class BuilderImpl implements Builder {
        private String id;
        private String name;
        private ClusterStatus status;
        private String releaseLabel;
        /**
         * Unset flags stay null rather than defaulting to false.
         */
        private Boolean terminationProtected;
        private Boolean visibleToAllUsers;
        private List<Tag> tags;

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
            this.status = status;
            return this;
        }

        @Override
        public Builder releaseLabel(String releaseLabel) {
            this.releaseLabel = releaseLabel;
            return this;
        }

        @Override
        public Builder terminationProtected(Boolean terminationProtected) {
            this.terminationProtected = terminationProtected;
            return this;
        }

        @Override
        public Builder visibleToAllUsers(Boolean visibleToAllUsers) {
            this.visibleToAllUsers = visibleToAllUsers;
            return this;
        }

        @Override
        public Builder tags(List<Tag> tags) {
            this.tags = tags;
            return this;
        }

        @Override
        public Cluster build() {
            // Every call creates a new Cluster from the builder's current values.
            return new Cluster(this);
        }
    }
}
