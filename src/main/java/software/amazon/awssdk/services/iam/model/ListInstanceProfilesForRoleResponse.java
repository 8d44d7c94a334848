/*
 * One page of InstanceProfile records tied to a role, carrying the IsTruncated flag and marker for
 * paging. The only way in is builder(): setters fill BuilderImpl and build() calls the private
 * constructor, which passes the builder to IAMResponse and copies each field. Nothing is
 * validated, so any field may be null.
 */
package software.amazon.awssdk.services.iam.model;

import java.util.List;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class ListInstanceProfilesForRoleResponse extends IAMResponse {
    /**
     * Stored as the list reference given to the builder, not copied.
     */
    private final List<InstanceProfile> instanceProfiles;
    private final Boolean isTruncated;
    private final String marker;

    private ListInstanceProfilesForRoleResponse(BuilderImpl builder) {
        super(builder);
        this.instanceProfiles = builder.instanceProfiles;
        this.isTruncated = builder.isTruncated;
        this.marker = builder.marker;
    }

    public List<InstanceProfile> instanceProfiles() {
        return instanceProfiles;
    }

    /** False when IsTruncated was not given, so an empty response ends paging. */
    public Boolean isTruncated() {
        // Null short-circuits to false before unboxing, e.g. isTruncated(null) on the builder then
        // isTruncated() here gives false.
        return isTruncated != null && isTruncated;
    }

    public String marker() {
        return marker;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends IAMResponse.Builder, SdkBuilder<Builder, ListInstanceProfilesForRoleResponse> {
        Builder instanceProfiles(List<InstanceProfile> instanceProfiles);

        Builder isTruncated(Boolean isTruncated);

        Builder marker(String marker);
    }

    static final class BuilderImpl extends IAMResponse.BuilderImpl implements Builder {
        private List<InstanceProfile> instanceProfiles;
        private Boolean isTruncated;
        private String marker;

        /**
         * Each setter returns this, so calls chain in any order.
         */
        @Override
        public Builder instanceProfiles(List<InstanceProfile> instanceProfiles) {
            this.instanceProfiles = instanceProfiles;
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
         * A new response per call; builder changes after build() leave the String fields of
         * earlier results unchanged.
         */
        @Override
        public ListInstanceProfilesForRoleResponse build() {
            return new ListInstanceProfilesForRoleResponse(this);
        }
    }
}
