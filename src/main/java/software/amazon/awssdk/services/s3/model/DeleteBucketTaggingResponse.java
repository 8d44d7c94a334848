/*
 * Immutable reply to a bucket-tagging delete that adds no fields to what S3Response holds. The
 * constructor is private, so objects come only from builder(), and each build() call returns a new
 * instance.
 */
package software.amazon.awssdk.services.s3.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class DeleteBucketTaggingResponse extends S3Response {
    private DeleteBucketTaggingResponse(BuilderImpl builder) {
        super(builder);
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends S3Response.Builder, SdkBuilder<Builder, DeleteBucketTaggingResponse> {
    }

    static final class BuilderImpl extends S3Response.BuilderImpl implements Builder {
        @Override
        public DeleteBucketTaggingResponse build() {
            return new DeleteBucketTaggingResponse(this);
        }
    }
}
