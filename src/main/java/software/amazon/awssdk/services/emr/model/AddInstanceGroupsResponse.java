/*
 * Response model pairing a job flow ID with a list of instance group ID strings: BuilderImpl
 * collects both, and build() runs the private constructor, which passes the builder to EMRResponse
 * and keeps the two values in final fields.
 */
package software.amazon.awssdk.services.emr.model;

import java.util.List;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class AddInstanceGroupsResponse extends EMRResponse {
    private final String jobFlowId;
    private final List<String> instanceGroupIds;

    private AddInstanceGroupsResponse(BuilderImpl builder) {
        super(builder);
        this.jobFlowId = builder.jobFlowId;
        // Stores the list reference as given rather than a copy, so later changes to that list
        // show through instanceGroupIds(); null stays null and an empty list stays empty.
        this.instanceGroupIds = builder.instanceGroupIds;
    }

    public String jobFlowId() {
        return jobFlowId;
    }

    public List<String> instanceGroupIds() {
        return instanceGroupIds;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends EMRResponse.Builder, SdkBuilder<Builder, AddInstanceGroupsResponse> {
        Builder jobFlowId(String jobFlowId);

        Builder instanceGroupIds(List<String> instanceGroupIds);
    }

    static final class BuilderImpl extends EMRResponse.BuilderImpl implements Builder {
        private String jobFlowId;
        private List<String> instanceGroupIds;

        @Override
        public Builder jobFlowId(String jobFlowId) {
            this.jobFlowId = jobFlowId;
            return this;
        }

        @Override
        public Builder instanceGroupIds(List<String> instanceGroupIds) {
            // Each call overwrites the previous list instead of merging, so only the last list
            // given reaches the response.
            this.instanceGroupIds = instanceGroupIds;
            return this;
        }

        @Override
        public AddInstanceGroupsResponse build() {
            // A builder may build several times; every result shares whatever list it currently
            // holds.
            return new AddInstanceGroupsResponse(this);
        }
    }
}
