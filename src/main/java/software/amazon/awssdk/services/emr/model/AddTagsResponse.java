/*
 * Builds an empty response that carries no fields of its own; its builder only calls the private
 * constructor, which passes it to the EMRResponse constructor.
 */
package software.amazon.awssdk.services.emr.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class AddTagsResponse extends EMRResponse {
    private AddTagsResponse(BuilderImpl builder) {
        super(builder);
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends EMRResponse.Builder, SdkBuilder<Builder, AddTagsResponse> {
    }

    static final class BuilderImpl extends EMRResponse.BuilderImpl implements Builder {
        @Override
        public AddTagsResponse build() {
            // Each call creates a new instance from the same builder.
            return new AddTagsResponse(this);
        }
    }
}
