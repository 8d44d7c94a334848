package software.amazon.awssdk.services.emr.model;

import software.amazon.awssdk.utils.builder.CopyableBuilder;
import software.amazon.awssdk.utils.builder.ToCopyableBuilder;

public class DescribeClusterRequest extends EMRRequest implements
        ToCopyableBuilder<DescribeClusterRequest.Builder, DescribeClusterRequest> {
    private final String clusterId;

    private DescribeClusterRequest(BuilderImpl builder) {
        super(builder);
        this.clusterId = builder.clusterId;
    }

    public String clusterId() {
        return clusterId;
    }

    @Override
    public Builder toBuilder() {
        return new BuilderImpl(this);
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends EMRRequest.Builder, CopyableBuilder<Builder, DescribeClusterRequest> {
        Builder clusterId(String clusterId);
    }

    static final class BuilderImpl extends EMRRequest.BuilderImpl implements Builder {
        private String clusterId;

        private BuilderImpl() {
        }

        private BuilderImpl(DescribeClusterRequest model) {
            super(model);
            clusterId(model.clusterId);
        }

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
