/*
 * Holds the result of an instance listing: the Instance list and a marker string. Both are set
 * through the builder and fixed at build(). No toBuilder() exists, so a response is made only from
 * builder().
 */
package software.amazon.awssdk.services.emr.model;

import java.util.List;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class ListInstancesResponse extends EMRResponse {
    private final List<Instance> instances;
    private final String marker;

    private ListInstancesResponse(BuilderImpl builder) {
        super(builder);
        // The list is taken by reference, so the response and the builder that made it point at
        // the same list object.
        this.instances = builder.instances;
        this.marker = builder.marker;
    }

    public List<Instance> instances() {
        return instances;
    }

    public String marker() {
        return marker;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends EMRResponse.Builder, SdkBuilder<Builder, ListInstancesResponse> {
        Builder instances(List<Instance> instances);

        Builder marker(String marker);
    }

    static final class BuilderImpl extends EMRResponse.BuilderImpl implements Builder {
        private List<Instance> instances;
        private String marker;

        @Override
        public Builder instances(List<Instance> instances) {
            this.instances = instances;
            return this;
        }

        @Override
        public Builder marker(String marker) {
            this.marker = marker;
            return this;
        }

        @Override
        public ListInstancesResponse build() {
            return new ListInstancesResponse(this);
        }
    }
}
