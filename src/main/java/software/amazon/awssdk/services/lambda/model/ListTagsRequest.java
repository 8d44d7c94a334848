/*
 * Request that carries a single resource string, set through the nested builder and frozen when
 * build() calls the private constructor. The string is stored as given, with no null or format
 * check in this class.
 */
package software.amazon.awssdk.services.lambda.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class ListTagsRequest extends LambdaRequest {
    private final String resource;

    private ListTagsRequest(BuilderImpl builder) {
        super(builder);
        this.resource = builder.resource;
    }

    public String resource() {
        return resource;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends LambdaRequest.Builder, SdkBuilder<Builder, ListTagsRequest> {
        Builder resource(String resource);
    }

    static final class BuilderImpl extends LambdaRequest.BuilderImpl implements Builder {
        private String resource;

        @Override
        public Builder resource(String resource) {
            // Returns the same builder so setter calls can chain. A second call overwrites the
            // first value.
            this.resource = resource;
            return this;
        }

        @Override
        public ListTagsRequest build() {
            return new ListTagsRequest(this);
        }
    }
}
