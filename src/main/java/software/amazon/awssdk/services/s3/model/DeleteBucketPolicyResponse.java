/*
 * Immutable reply to a bucket-policy delete that holds no fields of its own, only what S3Response
 * keeps. The private constructor means instances come only from builder(), and each build() call
 * makes a new object.
 */
package software.amazon.awssdk.services.s3.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class DeleteBucketPolicyResponse extends S3Response {
    private DeleteBucketPolicyResponse(BuilderImpl builder) {
        super(builder);
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends S3Response.Builder, SdkBuilder<Builder, DeleteBucketPolicyResponse> {
    }

    static final class BuilderImpl extends S3Response.BuilderImpl implements Builder {
        @Override
        public DeleteBucketPolicyResponse build() {
            return new DeleteBucketPolicyResponse(this);
        }
    }
}
