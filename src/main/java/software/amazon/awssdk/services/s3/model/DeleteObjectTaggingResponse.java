/*
 * Immutable reply to an object-tagging delete that adds a version id to what S3Response holds. Its
 * BuilderImpl extends S3Response.BuilderImpl, so a single builder collects both the base values
 * and the version id before build() copies them.
 */
package software.amazon.awssdk.services.s3.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

/** The version id comes from the x-amz-version-id reply header. */
public class DeleteObjectTaggingResponse extends S3Response {
    /**
     * Null when the builder never received a value; no default is supplied here.
     */
    private final String versionId;

    private DeleteObjectTaggingResponse(BuilderImpl builder) {
        super(builder);
        this.versionId = builder.versionId;
    }

    public String versionId() {
        return versionId;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends S3Response.Builder, SdkBuilder<Builder, DeleteObjectTaggingResponse> {
        Builder versionId(String versionId);
    }

    static final class BuilderImpl extends S3Response.BuilderImpl implements Builder {
        private String versionId;

        @Override
        public Builder versionId(String versionId) {
            this.versionId = versionId;
            return this;
        }

        @Override
        public DeleteObjectTaggingResponse build() {
            return new DeleteObjectTaggingResponse(this);
        }
    }
}
