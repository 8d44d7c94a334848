/*
 * Builds an immutable request that pairs a resource id string with a list of Tag values. Setters
 * on BuilderImpl store their argument and return the builder, and build() gives it to the private
 * constructor. That constructor runs the EMRRequest constructor first, then copies resourceId and
 * tags.
 */
package software.amazon.awssdk.services.emr.model;

import java.util.List;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class AddTagsRequest extends EMRRequest {
    private final String resourceId;
    private final List<Tag> tags;

    private AddTagsRequest(BuilderImpl builder) {
        super(builder);
        this.resourceId = builder.resourceId;
        // No copy is made and nothing is checked, so an empty, null or duplicate-laden tag list
        // passes through as given.
        this.tags = builder.tags;
    }

    public String resourceId() {
        return resourceId;
    }

    public List<Tag> tags() {
        return tags;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends EMRRequest.Builder, SdkBuilder<Builder, AddTagsRequest> {
        Builder resourceId(String resourceId);

        Builder tags(List<Tag> tags);
    }

    static final class BuilderImpl extends EMRRequest.BuilderImpl implements Builder {
        private String resourceId;
        private List<Tag> tags;

        @Override
        public Builder resourceId(String resourceId) {
            this.resourceId = resourceId;
            return this;
        }

        @Override
        public Builder tags(List<Tag> tags) {
            this.tags = tags;
            return this;
        }

        @Override
        public AddTagsRequest build() {
            return new AddTagsRequest(this);
        }
    }
}
