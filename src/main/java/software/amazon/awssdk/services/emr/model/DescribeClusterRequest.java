/*
 * Builds an immutable request naming one cluster id. The builder stores the id, and build() calls
 * the private constructor, which runs the EMRRequest constructor before copying it.
 */
package software.amazon.awssdk.services.emr.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class DescribeClusterRequest extends EMRRequest {
    private final String clusterId;

    private DescribeClusterRequest(BuilderImpl builder) {
        super(builder);
        // The id is taken as is, with no format check; it is null if clusterId() was never called.
        this.clusterId = builder.clusterId;
    }

    public String clusterId() {
        return clusterId;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends EMRRequest.Builder, SdkBuilder<Builder, DescribeClusterRequest> {
        Builder clusterId(String clusterId);
    }

    static final class BuilderImpl extends EMRRequest.BuilderImpl implements Builder {
        private String clusterId;

        @Override
        public Builder clusterId(String clusterId) {
            this.clusterId = clusterId;
            return this;
        }

        @Override
        public DescribeClusterRequest build() {
            return new DescribeClusterRequest(this);
        }
    }
}
