/*
 * Immutable request that names one resource and the tag keys to remove from it. Values are set on
 * the mutable BuilderImpl. When build() runs, EMRRequest first reads its own part of the same
 * builder, and then these two values are copied into final fields.
 */
package software.amazon.awssdk.services.emr.model;

import java.util.List;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class RemoveTagsRequest extends EMRRequest {
    private final String resourceId;
    private final List<String> tagKeys;

    private RemoveTagsRequest(BuilderImpl builder) {
        super(builder);
        this.resourceId = builder.resourceId;
        // The list reference is kept as given, not copied, so changes made to that list after
        // build() are visible through tagKeys().
        this.tagKeys = builder.tagKeys;
    }

    public String resourceId() {
        return resourceId;
    }

    public List<String> tagKeys() {
        return tagKeys;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends EMRRequest.Builder, SdkBuilder<Builder, RemoveTagsRequest> {
        Builder resourceId(String resourceId);

        Builder tagKeys(List<String> tagKeys);
    }

    static final class BuilderImpl extends EMRRequest.BuilderImpl implements Builder {
        private String resourceId;
        private List<String> tagKeys;

        @Override
        public Builder resourceId(String resourceId) {
            this.resourceId = resourceId;
            return this;
        }

        @Override
        public Builder tagKeys(List<String> tagKeys) {
            this.tagKeys = tagKeys;
            return this;
        }

        @Override
        public RemoveTagsRequest build() {
            return new RemoveTagsRequest(this);
        }
    }
}
