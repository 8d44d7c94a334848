/*
 * Holds one page of a role listing: the roles, a truncation flag and a marker string, fixed once
 * built. A caller gets a BuilderImpl from builder(), chains setters on it, and then calls build().
 * build() passes the builder to the private constructor, which lets super(builder) take the base
 * response state and then copies the three fields.
 */
package software.amazon.awssdk.services.iam.model;

import java.util.List;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class ListRolesResponse extends IAMResponse {
    /**
     * This keeps the same list reference the builder held, because nothing here copies it. A
     * caller who changes that list after build() changes what roles() returns.
     */
    private final List<Role> roles;
    private final Boolean isTruncated;
    private final String marker;

    private ListRolesResponse(BuilderImpl builder) {
        super(builder);
        this.roles = builder.roles;
        this.isTruncated = builder.isTruncated;
        this.marker = builder.marker;
    }

    public List<Role> roles() {
        return roles;
    }

    /** False when IsTruncated was not given, so an empty response ends paging. */
    public Boolean isTruncated() {
        return isTruncated != null && isTruncated;
    }

    public String marker() {
        return marker;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends IAMResponse.Builder, SdkBuilder<Builder, ListRolesResponse> {
        Builder roles(List<Role> roles);

        Builder isTruncated(Boolean isTruncated);

        Builder marker(String marker);
    }

    static final class BuilderImpl extends IAMResponse.BuilderImpl implements Builder {
        private List<Role> roles;
        private Boolean isTruncated;
        private String marker;

        @Override
        public Builder roles(List<Role> roles) {
            this.roles = roles;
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

        @Override
        public ListRolesResponse build() {
            return new ListRolesResponse(this);
        }
    }
}
