package software.amazon.awssdk.services.lambda.model;

import software.amazon.awssdk.utils.builder.CopyableBuilder;
import software.amazon.awssdk.utils.builder.ToCopyableBuilder;

public class ListTagsRequest extends LambdaRequest implements
        ToCopyableBuilder<ListTagsRequest.Builder, ListTagsRequest> {
    private final String resource;

    private ListTagsRequest(BuilderImpl builder) {
        super(builder);
        this.resource = builder.resource;
    }

    public String resource() {
        return resource;
    }

    @Override
    public Builder toBuilder() {
        return new BuilderImpl(this);
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends LambdaRequest.Builder, CopyableBuilder<Builder, ListTagsRequest> {
        Builder resource(String resource);
    }

    static final class BuilderImpl extends LambdaRequest.BuilderImpl implements Builder {
        private String resource;

        private BuilderImpl() {
        }

        private BuilderImpl(ListTagsRequest model) {
            super(model);
            resource(model.resource);
        }

        @Override
        public Builder resource(String resource) {
            this.resource = resource;
            return this;
        }

        @Override
        public ListTagsRequest build() {
            return new ListTagsRequest(this);
        }
    }
}
