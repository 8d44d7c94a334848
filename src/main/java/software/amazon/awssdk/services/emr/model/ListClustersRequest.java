/*
 * Holds the input for a cluster listing: an optional list of cluster state strings and a marker
 * string. Callers get a Builder from builder(), set fields in any order, and call build(), whose
 * constructor copies each builder field once into a final field. toBuilder() runs the path in
 * reverse: it seeds a fresh builder from an existing request, so one field can change while the
 * original request stays as it was.
 */
package software.amazon.awssdk.services.emr.model;

import java.util.List;

import software.amazon.awssdk.utils.builder.CopyableBuilder;
import software.amazon.awssdk.utils.builder.ToCopyableBuilder;

public class ListClustersRequest extends EMRRequest implements
        ToCopyableBuilder<ListClustersRequest.Builder, ListClustersRequest> {
    private final List<String> clusterStates;
    private final String marker;

    private ListClustersRequest(BuilderImpl builder) {
        super(builder);
        // The list reference is stored as passed, not copied, so later changes the caller makes to
        // that list show through clusterStates().
        this.clusterStates = builder.clusterStates;
        this.marker = builder.marker;
    }

    public List<String> clusterStates() {
        return clusterStates;
    }

    public String marker() {
        return marker;
    }

    @Override
    public Builder toBuilder() {
        return new BuilderImpl(this);
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends EMRRequest.Builder, CopyableBuilder<Builder, ListClustersRequest> {
        Builder clusterStates(List<String> clusterStates);

        Builder marker(String marker);
    }

    static final class BuilderImpl extends EMRRequest.BuilderImpl implements Builder {
        private List<String> clusterStates;
        private String marker;

        private BuilderImpl() {
        }

        private BuilderImpl(ListClustersRequest model) {
            super(model);
            // The public setters do the copying here, so anything those setters do also happens
            // when toBuilder() copies a request.
            clusterStates(model.clusterStates);
            marker(model.marker);
        }

        @Override
        public Builder clusterStates(List<String> clusterStates) {
            this.clusterStates = clusterStates;
            return this;
        }

        @Override
        public Builder marker(String marker) {
            this.marker = marker;
            return this;
        }

        @Override
        public ListClustersRequest build() {
            return new ListClustersRequest(this);
        }
    }
}
