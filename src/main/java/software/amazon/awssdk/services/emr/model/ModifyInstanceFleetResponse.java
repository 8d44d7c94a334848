/*
 * This response has no fields of its own. Its builder adds nothing to EMRResponse.BuilderImpl, and
 * build() only passes the builder to the EMRResponse constructor, so any content comes from that
 * inherited state.
 */
package software.amazon.awssdk.services.emr.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class ModifyInstanceFleetResponse extends EMRResponse {
    private ModifyInstanceFleetResponse(BuilderImpl builder) {
        super(builder);
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends EMRResponse.Builder, SdkBuilder<Builder, ModifyInstanceFleetResponse> {
    }

    static final class BuilderImpl extends EMRResponse.BuilderImpl implements Builder {
        @Override
        public ModifyInstanceFleetResponse build() {
            return new ModifyInstanceFleetResponse(this);
        }
    }
}
