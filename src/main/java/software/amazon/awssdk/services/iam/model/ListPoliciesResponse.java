/*
 * One page of Policy records with the IsTruncated flag and marker for paging. Setters on
 * BuilderImpl collect the values and build() passes the builder to the private constructor, which
 * initializes IAMResponse and then copies the three fields.
 */
package software.amazon.awssdk.services.iam.model;

import java.util.List;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class ListPoliciesResponse extends IAMResponse {
    /**
     * Kept as the list reference the builder held; null when policies was never set.
     */
    private final List<Policy> policies;
    private final Boolean isTruncated;
    private final String marker;

    private ListPoliciesResponse(BuilderImpl builder) {
        super(builder);
        this.policies = builder.policies;
        this.isTruncated = builder.isTruncated;
        this.marker = builder.marker;
    }

    public List<Policy> policies() {
        return policies;
    }

    /** False when IsTruncated was not given, so an empty response ends paging. */
    public Boolean isTruncated() {
        // Short-circuit keeps null from being unboxed, which would otherwise throw
        // NullPointerException.
        return isTruncated != null && isTruncated;
    }

    public String marker() {
        return marker;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends IAMResponse.Builder, SdkBuilder<Builder, ListPoliciesResponse> {
        Builder policies(List<Policy> policies);

        Builder isTruncated(Boolean isTruncated);

        Builder marker(String marker);
    }

    static final class BuilderImpl extends IAMResponse.BuilderImpl implements Builder {
        private List<Policy> policies;
        private Boolean isTruncated;
        private String marker;

        /**
         * Returns this for chaining; repeating the call keeps the last list.
         */
        @Override
        public Builder policies(List<Policy> policies) {
            this.policies = policies;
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
         * Builds a new response object on each call.
         */
        @Override
        public ListPoliciesResponse build() {
            return new ListPoliciesResponse(this);
        }
    }
}
