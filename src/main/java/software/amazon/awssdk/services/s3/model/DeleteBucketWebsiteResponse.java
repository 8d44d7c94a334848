/*
 * Immutable reply to a bucket-website delete with no fields of its own beyond S3Response. It is
 * made only through builder(), since the constructor is private, and every call to build() yields
 * a separate object.
 */
package software.amazon.awssdk.services.s3.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class DeleteBucketWebsiteResponse extends S3Response {
    private DeleteBucketWebsiteResponse(BuilderImpl builder) {
        super(builder);
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends S3Response.Builder, SdkBuilder<Builder, DeleteBucketWebsiteResponse> {
    }

    static final class BuilderImpl extends S3Response.BuilderImpl implements Builder {
        @Override
        public DeleteBucketWebsiteResponse build() {
            return new DeleteBucketWebsiteResponse(this);
        }
    }
}
