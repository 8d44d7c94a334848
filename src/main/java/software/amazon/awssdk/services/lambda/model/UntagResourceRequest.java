/*
 * Request that pairs a resource string with a list of tag keys. The nested builder gathers both,
 * and they are stored in final fields when build() calls the private constructor. Neither value is
 * checked, so a null or empty key list passes through unchanged.
 */
package software.amazon.awssdk.services.lambda.model;

import java.util.List;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class UntagResourceRequest extends LambdaRequest {
    private final String resource;
    private final List<String> tagKeys;

    private UntagResourceRequest(BuilderImpl builder) {
        super(builder);
        this.resource = builder.resource;
        this.tagKeys = builder.tagKeys;
    }

    public String resource() {
        return resource;
    }

    public List<String> tagKeys() {
        return tagKeys;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends LambdaRequest.Builder, SdkBuilder<Builder, UntagResourceRequest> {
        Builder resource(String resource);

        Builder tagKeys(List<String> tagKeys);
    }

    static final class BuilderImpl extends LambdaRequest.BuilderImpl implements Builder {
        private String resource;
        private List<String> tagKeys;

        @Override
        public Builder resource(String resource) {
            this.resource = resource;
            return this;
        }

        @Override
        public Builder tagKeys(List<String> tagKeys) {
            // Replaces any earlier list instead of adding to it, so all the keys must be supplied
            // in one call.
            this.tagKeys = tagKeys;
            return this;
        }

        @Override
        public UntagResourceRequest build() {
            return new UntagResourceRequest(this);
        }
    }
}
