package software.amazon.awssdk.services.emr.model;

import java.util.List;

import software.amazon.awssdk.utils.builder.CopyableBuilder;
import software.amazon.awssdk.utils.builder.ToCopyableBuilder;

public class AddTagsRequest extends EMRRequest implements ToCopyableBuilder<AddTagsRequest.Builder, AddTagsRequest> {
    private final String resourceId;
    private final List<Tag> tags;

    private AddTagsRequest(BuilderImpl builder) {
        super(builder);
        this.resourceId = builder.resourceId;
        this.tags = builder.tags;
    }

    public String resourceId() {
        return resourceId;
    }

    public List<Tag> tags() {
        return tags;
    }

    @Override
    public Builder toBuilder() {
        return new BuilderImpl(this);
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends EMRRequest.Builder, CopyableBuilder<Builder, AddTagsRequest> {
        Builder resourceId(String resourceId);

        Builder tags(List<Tag> tags);
    }

    static final class BuilderImpl extends EMRRequest.BuilderImpl implements Builder {
        private String resourceId;
        private List<Tag> tags;

        private BuilderImpl() {
        }

        private BuilderImpl(AddTagsRequest model) {
            super(model);
            resourceId(model.resourceId);
            tags(model.tags);
        }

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
