/*
 * One page of attached user policies: the AttachedPolicy entries plus the IsTruncated flag and
 * marker that paging callers read. Values flow from BuilderImpl setters through build() into the
 * private constructor, which first hands the builder to IAMResponse and then copies the three
 * fields. Nothing is validated, so any field can be null.
 */
package software.amazon.awssdk.services.iam.model;

import java.util.List;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class ListAttachedUserPoliciesResponse extends IAMResponse {
    /**
     * Kept by reference from the builder; null when attachedPolicies was never set, so callers
     * cannot assume an empty list.
     */
    private final List<AttachedPolicy> attachedPolicies;
    private final Boolean isTruncated;
    private final String marker;

    private ListAttachedUserPoliciesResponse(BuilderImpl builder) {
        // Passes the builder up so IAMResponse state is initialized before this class's own fields
        // are set.
        super(builder);
        this.attachedPolicies = builder.attachedPolicies;
        this.isTruncated = builder.isTruncated;
        this.marker = builder.marker;
    }

    public List<AttachedPolicy> attachedPolicies() {
        return attachedPolicies;
    }

    /** False when IsTruncated was not given, so an empty response ends paging. */
    public Boolean isTruncated() {
        // The null check short-circuits before unboxing, e.g. null yields false instead of a
        // NullPointerException and Boolean.TRUE yields true.
        return isTruncated != null && isTruncated;
    }

    public String marker() {
        return marker;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends IAMResponse.Builder, SdkBuilder<Builder, ListAttachedUserPoliciesResponse> {
        Builder attachedPolicies(List<AttachedPolicy> attachedPolicies);

        Builder isTruncated(Boolean isTruncated);

        Builder marker(String marker);
    }

    static final class BuilderImpl extends IAMResponse.BuilderImpl implements Builder {
        private List<AttachedPolicy> attachedPolicies;
        private Boolean isTruncated;
        private String marker;

        @Override
        public Builder attachedPolicies(List<AttachedPolicy> attachedPolicies) {
            this.attachedPolicies = attachedPolicies;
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
         * Each call builds a new response from the current builder values.
         */
        @Override
        public ListAttachedUserPoliciesResponse build() {
            return new ListAttachedUserPoliciesResponse(this);
        }
    }
}
