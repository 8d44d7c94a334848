package software.amazon.awssdk.services.s3.model;

import software.amazon.awssdk.utils.builder.CopyableBuilder;
import software.amazon.awssdk.utils.builder.ToCopyableBuilder;

public class DeleteBucketTaggingRequest extends S3Request implements
        ToCopyableBuilder<DeleteBucketTaggingRequest.Builder, DeleteBucketTaggingRequest> {
    private final String bucket;

    private DeleteBucketTaggingRequest(BuilderImpl builder) {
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

    public interface Builder extends S3Request.Builder, CopyableBuilder<Builder, DeleteBucketTaggingRequest> {
        Builder bucket(String bucket);
    }

    static final class BuilderImpl extends S3Request.BuilderImpl implements Builder {
        private String bucket;

        private BuilderImpl() {
        }

        private BuilderImpl(DeleteBucketTaggingRequest model) {
            super(model);
            bucket(model.bucket);
        }

        @Override
        public Builder bucket(String bucket) {
            this.bucket = bucket;
            return this;
        }

        @Override
        public DeleteBucketTaggingRequest build() {
            return new DeleteBucketTaggingRequest(this);
        }
    }
}
