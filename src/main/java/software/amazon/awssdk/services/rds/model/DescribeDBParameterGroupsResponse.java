/*
 * Holds one page of DB parameter groups and the marker for the next page.
 * DescribeDBParameterGroupsResponseUnmarshaller fills the builder and builds it. The list is
 * stored as given, not copied, and is null when the response had no DBParameterGroups element.
 */
package software.amazon.awssdk.services.rds.model;

import java.util.List;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class DescribeDBParameterGroupsResponse extends RDSResponse {
    private final List<DBParameterGroup> dbParameterGroups;
    private final String marker;

    private DescribeDBParameterGroupsResponse(BuilderImpl builder) {
        super(builder);
        this.dbParameterGroups = builder.dbParameterGroups;
        this.marker = builder.marker;
    }

    /**
     * Returns the stored list itself, so changes made by a caller show through this response.
     */
    public List<DBParameterGroup> dbParameterGroups() {
        return dbParameterGroups;
    }

    /** Null on the last page. */
    public String marker() {
        return marker;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends RDSResponse.Builder, SdkBuilder<Builder, DescribeDBParameterGroupsResponse> {
        Builder dbParameterGroups(List<DBParameterGroup> dbParameterGroups);

        Builder marker(String marker);
    }

    static final class BuilderImpl extends RDSResponse.BuilderImpl implements Builder {
        private List<DBParameterGroup> dbParameterGroups;
        private String marker;

        @Override
        public Builder dbParameterGroups(List<DBParameterGroup> dbParameterGroups) {
            // Keeps the caller's list reference, so a later add to that list also appears in any
            // response already built from it.
            this.dbParameterGroups = dbParameterGroups;
            return this;
        }

        @Override
        public Builder marker(String marker) {
            this.marker = marker;
            return this;
        }

        @Override
        public DescribeDBParameterGroupsResponse build() {
            return new DescribeDBParameterGroupsResponse(this);
        }
    }
}
