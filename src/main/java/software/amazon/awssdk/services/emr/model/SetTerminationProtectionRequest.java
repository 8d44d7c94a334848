/*
 * Immutable request that pairs a list of job flow ids with one Boolean flag. Values go through
 * BuilderImpl into final fields when build() runs, after EMRRequest has read its own part of the
 * same builder.
 */
package software.amazon.awssdk.services.emr.model;

import java.util.List;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class SetTerminationProtectionRequest extends EMRRequest {
    private final List<String> jobFlowIds;
    /**
     * The flag is a boxed Boolean, so it has three states: true, false, and null when the builder
     * never set it.
     */
    private final Boolean terminationProtected;

    private SetTerminationProtectionRequest(BuilderImpl builder) {
        super(builder);
        // The id list is kept by reference and not checked, so an empty list stays empty, null
        // stays null, and duplicates pass through.
        this.jobFlowIds = builder.jobFlowIds;
        this.terminationProtected = builder.terminationProtected;
    }

    public List<String> jobFlowIds() {
        return jobFlowIds;
    }

    public Boolean terminationProtected() {
        return terminationProtected;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends EMRRequest.Builder, SdkBuilder<Builder, SetTerminationProtectionRequest> {
        Builder jobFlowIds(List<String> jobFlowIds);

        Builder terminationProtected(Boolean terminationProtected);
    }

    static final class BuilderImpl extends EMRRequest.BuilderImpl implements Builder {
        private List<String> jobFlowIds;
        private Boolean terminationProtected;

        @Override
        public Builder jobFlowIds(List<String> jobFlowIds) {
            this.jobFlowIds = jobFlowIds;
            return this;
        }

        @Override
        public Builder terminationProtected(Boolean terminationProtected) {
            this.terminationProtected = terminationProtected;
            return this;
        }

        @Override
        public SetTerminationProtectionRequest build() {
            return new SetTerminationProtectionRequest(this);
        }
    }
}
