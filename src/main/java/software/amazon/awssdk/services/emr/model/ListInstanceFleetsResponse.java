/*
 * Holds the result of an instance fleet listing: the InstanceFleet list and a marker string. Both
 * are set through the builder and fixed at build(). There is no way back from a response to a
 * builder; a response is made only through builder() and the setters below.
 */
package software.amazon.awssdk.services.emr.model;

import java.util.List;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class ListInstanceFleetsResponse extends EMRResponse {
    private final List<InstanceFleet> instanceFleets;
    private final String marker;

    private ListInstanceFleetsResponse(BuilderImpl builder) {
        super(builder);
        // The list is taken by reference from the builder, so this response and any later reuse of
        // the same builder share it.
        this.instanceFleets = builder.instanceFleets;
        this.marker = builder.marker;
    }

    public List<InstanceFleet> instanceFleets() {
        return instanceFleets;
    }

    public String marker() {
        return marker;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends EMRResponse.Builder, SdkBuilder<Builder, ListInstanceFleetsResponse> {
        Builder instanceFleets(List<InstanceFleet> instanceFleets);

        Builder marker(String marker);
    }

    static final class BuilderImpl extends EMRResponse.BuilderImpl implements Builder {
        private List<InstanceFleet> instanceFleets;
        private String marker;

        @Override
        public Builder instanceFleets(List<InstanceFleet> instanceFleets) {
            this.instanceFleets = instanceFleets;
            return this;
        }

        @Override
        public Builder marker(String marker) {
            this.marker = marker;
            return this;
        }

        /**
         * Each call makes a new response from the builder's current values, so the builder can be
         * reused and its setters called again without changing responses already built.
         */
        @Override
        public ListInstanceFleetsResponse build() {
            return new ListInstanceFleetsResponse(this);
        }
    }
}
