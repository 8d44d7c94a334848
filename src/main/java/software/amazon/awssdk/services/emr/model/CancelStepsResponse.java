/*
 * Builds an immutable response holding a list of CancelStepsInfo entries, with one entry per step
 * outcome. build() passes the builder to the private constructor, which gives it to the
 * EMRResponse constructor and then takes the list reference.
 */
package software.amazon.awssdk.services.emr.model;

import java.util.List;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class CancelStepsResponse extends EMRResponse {
    private final List<CancelStepsInfo> cancelStepsInfoList;

    private CancelStepsResponse(BuilderImpl builder) {
        super(builder);
        // Null here means cancelStepsInfoList() was never called on the builder, which is
        // different from an empty list.
        this.cancelStepsInfoList = builder.cancelStepsInfoList;
    }

    public List<CancelStepsInfo> cancelStepsInfoList() {
        return cancelStepsInfoList;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends EMRResponse.Builder, SdkBuilder<Builder, CancelStepsResponse> {
        Builder cancelStepsInfoList(List<CancelStepsInfo> cancelStepsInfoList);
    }

    static final class BuilderImpl extends EMRResponse.BuilderImpl implements Builder {
        private List<CancelStepsInfo> cancelStepsInfoList;

        @Override
        public Builder cancelStepsInfoList(List<CancelStepsInfo> cancelStepsInfoList) {
            this.cancelStepsInfoList = cancelStepsInfoList;
            return this;
        }

        @Override
        public CancelStepsResponse build() {
            return new CancelStepsResponse(this);
        }
    }
}
