/*
 * Immutable request that pairs a list of job flow ids with a single Boolean visibility flag. Both
 * values are collected on BuilderImpl and copied into final fields by build(), after the
 * superclass has taken its share of the builder.
 */
package software.amazon.awssdk.services.emr.model;

import java.util.List;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class SetVisibleToAllUsersRequest extends EMRRequest {
    private final List<String> jobFlowIds;
    /**
     * The flag is boxed, so null means it was never set. This is distinct from false.
     */
    private final Boolean visibleToAllUsers;

    private SetVisibleToAllUsersRequest(BuilderImpl builder) {
        super(builder);
        // The caller's list object is stored itself, not copied, so its order, duplicates and any
        // later edits all show through jobFlowIds().
        this.jobFlowIds = builder.jobFlowIds;
        this.visibleToAllUsers = builder.visibleToAllUsers;
    }

    public List<String> jobFlowIds() {
        return jobFlowIds;
    }

    public Boolean visibleToAllUsers() {
        return visibleToAllUsers;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends EMRRequest.Builder, SdkBuilder<Builder, SetVisibleToAllUsersRequest> {
        Builder jobFlowIds(List<String> jobFlowIds);

        Builder visibleToAllUsers(Boolean visibleToAllUsers);
    }

    static final class BuilderImpl extends EMRRequest.BuilderImpl implements Builder {
        private List<String> jobFlowIds;
        private Boolean visibleToAllUsers;

        @Override
        public Builder jobFlowIds(List<String> jobFlowIds) {
            this.jobFlowIds = jobFlowIds;
            return this;
        }

        @Override
        public Builder visibleToAllUsers(Boolean visibleToAllUsers) {
            this.visibleToAllUsers = visibleToAllUsers;
            return this;
        }

        @Override
        public SetVisibleToAllUsersRequest build() {
            return new SetVisibleToAllUsersRequest(this);
        }
    }
}
