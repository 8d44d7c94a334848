/*
 * Holds one page of users with the truncation flag and the marker. A BuilderImpl from builder()
 * collects the values through chained setters. build() hands the builder to the private
 * constructor, which sets the base response state through super(builder) and then copies the three
 * fields, which are fixed from then on.
 */
package software.amazon.awssdk.services.iam.model;

import java.util.List;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class ListUsersResponse extends IAMResponse {
    private final List<User> users;
    private final Boolean isTruncated;
    private final String marker;

    private ListUsersResponse(BuilderImpl builder) {
        super(builder);
        // This is the builder's list reference, not a copy, so later changes to that list show
        // through users().
        this.users = builder.users;
        this.isTruncated = builder.isTruncated;
        this.marker = builder.marker;
    }

    public List<User> users() {
        return users;
    }

    /** False when IsTruncated was not given, so an empty response ends paging. */
    public Boolean isTruncated() {
        // The null check comes before unboxing, so a flag that was never set yields false rather
        // than an exception. The boxed result is never null.
        return isTruncated != null && isTruncated;
    }

    public String marker() {
        return marker;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends IAMResponse.Builder, SdkBuilder<Builder, ListUsersResponse> {
        Builder users(List<User> users);

        Builder isTruncated(Boolean isTruncated);

        Builder marker(String marker);
    }

    static final class BuilderImpl extends IAMResponse.BuilderImpl implements Builder {
        private List<User> users;
        private Boolean isTruncated;
        private String marker;

        @Override
        public Builder users(List<User> users) {
            this.users = users;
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
        public ListUsersResponse build() {
            return new ListUsersResponse(this);
        }
    }
}
