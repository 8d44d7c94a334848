/*
 * Immutable reply to a bucket delete with no fields beyond those S3Response keeps. Instances come
 * only from builder(), because the constructor is private, and each build() call creates a new
 * object.
 */
package software.amazon.awssdk.services.s3.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class DeleteBucketResponse extends S3Response {
    private DeleteBucketResponse(BuilderImpl builder) {
        super(builder);
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends S3Response.Builder, SdkBuilder<Builder, DeleteBucketResponse> {
    }

    static final class BuilderImpl extends S3Response.BuilderImpl implements Builder {
        @Override
        public DeleteBucketResponse build() {
            return new DeleteBucketResponse(this);
        }
    }
}
