/*
 * Immutable request naming the bucket to delete. Values are collected in a mutable BuilderImpl and
 * copied by the private constructor when build() runs, so changing the builder afterwards never
 * alters a request already built.
 */
package software.amazon.awssdk.services.s3.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class DeleteBucketRequest extends S3Request {
    private final String bucket;

    private DeleteBucketRequest(BuilderImpl builder) {
        super(builder);
        this.bucket = builder.bucket;
    }

    public String bucket() {
        return bucket;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends S3Request.Builder, SdkBuilder<Builder, DeleteBucketRequest> {
        Builder bucket(String bucket);
    }

    static final class BuilderImpl extends S3Request.BuilderImpl implements Builder {
        private String bucket;

        @Override
        public Builder bucket(String bucket) {
            // A null is stored as given, and calling again overwrites the earlier bucket.
            this.bucket = bucket;
            return this;
        }

        @Override
        public DeleteBucketRequest build() {
            return new DeleteBucketRequest(this);
        }
    }
}
