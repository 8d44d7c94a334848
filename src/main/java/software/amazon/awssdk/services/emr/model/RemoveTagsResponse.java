/*
 * Result of a tag removal with no fields beyond those EMRResponse holds; instances come only from
 * builder().build().
 */
package software.amazon.awssdk.services.emr.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class RemoveTagsResponse extends EMRResponse {
    private RemoveTagsResponse(BuilderImpl builder) {
        super(builder);
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends EMRResponse.Builder, SdkBuilder<Builder, RemoveTagsResponse> {
    }

    /**
     * build() creates a new response on every call, so one builder can be built more than once.
     */
    static final class BuilderImpl extends EMRResponse.BuilderImpl implements Builder {
        @Override
        public RemoveTagsResponse build() {
            return new RemoveTagsResponse(this);
        }
    }
}
