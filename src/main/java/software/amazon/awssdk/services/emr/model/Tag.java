/*
 * Immutable key and value pair that serializes itself through TagMarshaller. It is built by
 * chaining key and value on BuilderImpl and then calling build(). RemoveTagsRequest refers to tags
 * by key alone, as plain strings.
 */
package software.amazon.awssdk.services.emr.model;

import software.amazon.awssdk.core.protocol.ProtocolMarshaller;
import software.amazon.awssdk.core.protocol.StructuredPojo;
import software.amazon.awssdk.services.emr.transform.TagMarshaller;
import software.amazon.awssdk.utils.builder.SdkBuilder;

public class Tag implements StructuredPojo {
    private final String key;
    /**
     * Either part stays null if its setter was never called; no length or format checks are made.
     */
    private final String value;

    private Tag(BuilderImpl builder) {
        this.key = builder.key;
        this.value = builder.value;
    }

    public String key() {
        return key;
    }

    public String value() {
        return value;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    /**
     * Serialization goes through the shared TagMarshaller instance from getInstance(), with this
     * tag and the caller's marshaller.
     */
    @Override
    public void marshall(ProtocolMarshaller protocolMarshaller) {
        TagMarshaller.getInstance().marshall(this, protocolMarshaller);
    }

    public interface Builder extends SdkBuilder<Builder, Tag> {
        Builder key(String key);

        Builder value(String value);
    }

    static final class BuilderImpl implements Builder {
        private String key;
        private String value;

        @Override
        public Builder key(String key) {
            this.key = key;
            return this;
        }

        @Override
        public Builder value(String value) {
            this.value = value;
            return this;
        }

        @Override
        public Tag build() {
            return new Tag(this);
        }
    }
}
