/*
 * Result of changing user visibility; it carries only what EMRResponse keeps and adds no fields.
 */
package software.amazon.awssdk.services.emr.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class SetVisibleToAllUsersResponse extends EMRResponse {
    private SetVisibleToAllUsersResponse(BuilderImpl builder) {
        super(builder);
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends EMRResponse.Builder, SdkBuilder<Builder, SetVisibleToAllUsersResponse> {
    }

    /**
     * build() passes the builder up through the private constructor to EMRResponse; each call
     * gives a new object.
     */
    static final class BuilderImpl extends EMRResponse.BuilderImpl implements Builder {
        @Override
        public SetVisibleToAllUsersResponse build() {
            return new SetVisibleToAllUsersResponse(this);
        }
    }
}
