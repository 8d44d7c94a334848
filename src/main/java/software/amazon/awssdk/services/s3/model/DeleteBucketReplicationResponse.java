/*
 * Immutable, fieldless reply to a replication delete, carrying only what S3Response holds. It is
 * made only through builder(), because the constructor is private, and every build() call returns
 * a fresh object.
 */
package software.amazon.awssdk.services.s3.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class DeleteBucketReplicationResponse extends S3Response {
    private DeleteBucketReplicationResponse(BuilderImpl builder) {
        super(builder);
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends S3Response.Builder, SdkBuilder<Builder, DeleteBucketReplicationResponse> {
    }

    static final class BuilderImpl extends S3Response.BuilderImpl implements Builder {
        @Override
        public DeleteBucketReplicationResponse build() {
            return new DeleteBucketReplicationResponse(this);
        }
    }
}
