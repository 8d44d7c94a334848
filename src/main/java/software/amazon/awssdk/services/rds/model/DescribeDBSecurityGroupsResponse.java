/*
 * One page of DB security groups and the marker for the next page. Values pass from the builder
 * into final fields unchanged: the list is not copied and nothing is defaulted. A response built
 * without setting them therefore returns null from both accessors.
 */
package software.amazon.awssdk.services.rds.model;

import java.util.List;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class DescribeDBSecurityGroupsResponse extends RDSResponse {
    private final List<DBSecurityGroup> dbSecurityGroups;
    private final String marker;

    private DescribeDBSecurityGroupsResponse(BuilderImpl builder) {
        super(builder);
        this.dbSecurityGroups = builder.dbSecurityGroups;
        this.marker = builder.marker;
    }

    /**
     * Returns the stored list reference, so a caller's edits are visible to every holder of this
     * response.
     */
    public List<DBSecurityGroup> dbSecurityGroups() {
        return dbSecurityGroups;
    }

    /** Null on the last page. */
    public String marker() {
        return marker;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends RDSResponse.Builder, SdkBuilder<Builder, DescribeDBSecurityGroupsResponse> {
        Builder dbSecurityGroups(List<DBSecurityGroup> dbSecurityGroups);

        Builder marker(String marker);
    }

    static final class BuilderImpl extends RDSResponse.BuilderImpl implements Builder {
        private List<DBSecurityGroup> dbSecurityGroups;
        private String marker;

        @Override
        public Builder dbSecurityGroups(List<DBSecurityGroup> dbSecurityGroups) {
            // No copy or null check; the response keeps exactly this reference.
            this.dbSecurityGroups = dbSecurityGroups;
            return this;
        }

        @Override
        public Builder marker(String marker) {
            this.marker = marker;
            return this;
        }

        @Override
        public DescribeDBSecurityGroupsResponse build() {
            return new DescribeDBSecurityGroupsResponse(this);
        }
    }
}
