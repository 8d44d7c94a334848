package software.amazon.awssdk.services.s3.model;

import software.amazon.awssdk.utils.builder.CopyableBuilder;
import software.amazon.awssdk.utils.builder.ToCopyableBuilder;

public class DeleteBucketReplicationRequest extends S3Request implements
        ToCopyableBuilder<DeleteBucketReplicationRequest.Builder, DeleteBucketReplicationRequest> {
    private final String bucket;

    private DeleteBucketReplicationRequest(BuilderImpl builder) {
        super(builder);
        this.bucket = builder.bucket;
    }

    public String bucket() {
        return bucket;
    }

    @Override
    public Builder toBuilder() {
        return new BuilderImpl(this);
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends S3Request.Builder, CopyableBuilder<Builder, DeleteBucketReplicationRequest> {
        Builder bucket(String bucket);
    }

    static final class BuilderImpl extends S3Request.BuilderImpl implements Builder {
        private String bucket;

        private BuilderImpl() {
        }

        private BuilderImpl(DeleteBucketReplicationRequest model) {
            super(model);
            bucket(model.bucket);
        }

        @Override
        public Builder bucket(String bucket) {
            this.bucket = bucket;
            return this;
        }

        @Override
        public DeleteBucketReplicationRequest build() {
            return new DeleteBucketReplicationRequest(this);
        }
    }
}
