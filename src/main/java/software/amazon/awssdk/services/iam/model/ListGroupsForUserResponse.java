/*
 * One page of Group records for a user, with the IsTruncated flag and marker for paging. Values
 * are set on BuilderImpl, and build() hands the builder to the private constructor, which
 * initializes IAMResponse first and then copies groups, flag and marker.
 */
package software.amazon.awssdk.services.iam.model;

import java.util.List;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class ListGroupsForUserResponse extends IAMResponse {
    /**
     * Same list reference the builder was given, so null when no groups were set.
     */
    private final List<Group> groups;
    private final Boolean isTruncated;
    private final String marker;

    private ListGroupsForUserResponse(BuilderImpl builder) {
        super(builder);
        this.groups = builder.groups;
        this.isTruncated = builder.isTruncated;
        this.marker = builder.marker;
    }

    public List<Group> groups() {
        return groups;
    }

    /** False when IsTruncated was not given, so an empty response ends paging. */
    public Boolean isTruncated() {
        // Guarded unboxing: null short-circuits to false, so the method never throws on an unset
        // flag.
        return isTruncated != null && isTruncated;
    }

    public String marker() {
        return marker;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends IAMResponse.Builder, SdkBuilder<Builder, ListGroupsForUserResponse> {
        Builder groups(List<Group> groups);

        Builder isTruncated(Boolean isTruncated);

        Builder marker(String marker);
    }

    static final class BuilderImpl extends IAMResponse.BuilderImpl implements Builder {
        private List<Group> groups;
        private Boolean isTruncated;
        private String marker;

        @Override
        public Builder groups(List<Group> groups) {
            this.groups = groups;
            return this;
        }

        @Override
        public Builder isTruncated(Boolean isTruncated) {
            this.isTruncated = isTruncated;
            return this;
        }

        @Override
        public Builder marker(String marker) {
            this.marker = marker;
            return this;
        }

        /**
         * Returns a new response per call from the builder's current fields.
         */
        @Override
        public ListGroupsForUserResponse build() {
            return new ListGroupsForUserResponse(this);
        }
    }
}
