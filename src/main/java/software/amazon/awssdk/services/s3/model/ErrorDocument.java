/*
 * Immutable holder of a single key string. The key is collected on a mutable BuilderImpl and
 * copied into a new object by the private constructor on each build() call. Null is accepted and
 * stored unchanged.
 */
package software.amazon.awssdk.services.s3.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class ErrorDocument {
    private final String key;

    private ErrorDocument(BuilderImpl builder) {
        this.key = builder.key;
    }

    public String key() {
        return key;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, ErrorDocument> {
        Builder key(String key);
    }

    static final class BuilderImpl implements Builder {
        private String key;

        @Override
        public Builder key(String key) {
            this.key = key;
            return this;
        }

        @Override
        public ErrorDocument build() {
            return new ErrorDocument(this);
        }
    }
}
