/*
 * This response has no fields of its own. Its builder adds nothing to EMRResponse.BuilderImpl, and
 * build() only passes it to the EMRResponse constructor, so any content comes from that inherited
 * state.
 */
package software.amazon.awssdk.services.emr.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class ModifyInstanceGroupsResponse extends EMRResponse {
    private ModifyInstanceGroupsResponse(BuilderImpl builder) {
        super(builder);
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends EMRResponse.Builder, SdkBuilder<Builder, ModifyInstanceGroupsResponse> {
    }

    static final class BuilderImpl extends EMRResponse.BuilderImpl implements Builder {
        @Override
        public ModifyInstanceGroupsResponse build() {
            return new ModifyInstanceGroupsResponse(this);
        }
    }
}
