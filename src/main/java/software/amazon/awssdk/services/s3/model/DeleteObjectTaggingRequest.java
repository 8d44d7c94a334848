/*
 * Immutable request that names the object whose tag set is deleted, by bucket, key and optional
 * version id. BuilderImpl collects the three values through chained setters. build() passes the
 * builder to the private constructor, which hands it first to S3Request and then copies the three
 * fields.
 */
package software.amazon.awssdk.services.s3.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class DeleteObjectTaggingRequest extends S3Request {
    private final String bucket;
    private final String key;
    /**
     * Null when no version was set on the builder; nothing here fills in a default.
     */
    private final String versionId;

    private DeleteObjectTaggingRequest(BuilderImpl builder) {
        // The base constructor runs first, as Java requires, and the fields are copied after it
        // from the same builder.
        super(builder);
        this.bucket = builder.bucket;
        this.key = builder.key;
        this.versionId = builder.versionId;
    }

    public String bucket() {
        return bucket;
    }

    public String key() {
        return key;
    }

    public String versionId() {
        return versionId;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends S3Request.Builder, SdkBuilder<Builder, DeleteObjectTaggingRequest> {
        Builder bucket(String bucket);

        Builder key(String key);

        Builder versionId(String versionId);
    }

    static final class BuilderImpl extends S3Request.BuilderImpl implements Builder {
        private String bucket;
        private String key;
        private String versionId;

        @Override
        public Builder bucket(String bucket) {
            this.bucket = bucket;
            return this;
        }

        @Override
        public Builder key(String key) {
            this.key = key;
            return this;
        }

        @Override
        public Builder versionId(String versionId) {
            this.versionId = versionId;
            return this;
        }

        @Override
        public DeleteObjectTaggingRequest build() {
            return new DeleteObjectTaggingRequest(this);
        }
    }
}
