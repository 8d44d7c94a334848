/*
 * Immutable pair of a bucket and a storage class. Both are plain strings collected on a mutable
 * BuilderImpl, then copied by the private constructor when build() runs. No values are checked, so
 * either may be null, and a setter called twice keeps the last value.
 */
package software.amazon.awssdk.services.s3.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class Destination {
    private final String bucket;
    private final String storageClass;

    private Destination(BuilderImpl builder) {
        this.bucket = builder.bucket;
        // Copied once here, so changes made to the builder after build() leave this object as it
        // was.
        this.storageClass = builder.storageClass;
    }

    public String bucket() {
        return bucket;
    }

    public String storageClass() {
        return storageClass;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, Destination> {
        Builder bucket(String bucket);

        Builder storageClass(String storageClass);
    }

    static final class BuilderImpl implements Builder {
        private String bucket;
        private String storageClass;

        @Override
        public Builder bucket(String bucket) {
            this.bucket = bucket;
            return this;
        }

        @Override
        public Builder storageClass(String storageClass) {
            this.storageClass = storageClass;
            return this;
        }

        @Override
        public Destination build() {
            return new Destination(this);
        }
    }
}
