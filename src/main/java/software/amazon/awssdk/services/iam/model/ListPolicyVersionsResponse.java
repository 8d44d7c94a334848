/*
 * One page of PolicyVersion records with the IsTruncated flag and marker for paging. BuilderImpl
 * collects versions, flag and marker; build() hands it to the private constructor, which forwards
 * to IAMResponse first and copies the fields after.
 */
package software.amazon.awssdk.services.iam.model;

import java.util.List;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class ListPolicyVersionsResponse extends IAMResponse {
    /**
     * Same list reference the builder received; null if versions was never set.
     */
    private final List<PolicyVersion> versions;
    private final Boolean isTruncated;
    private final String marker;

    private ListPolicyVersionsResponse(BuilderImpl builder) {
        super(builder);
        this.versions = builder.versions;
        this.isTruncated = builder.isTruncated;
        this.marker = builder.marker;
    }

    public List<PolicyVersion> versions() {
        return versions;
    }

    /** False when IsTruncated was not given, so an empty response ends paging. */
    public Boolean isTruncated() {
        // Operand order matters: the null test runs first so unboxing never sees null, giving
        // false for an unset flag.
        return isTruncated != null && isTruncated;
    }

    public String marker() {
        return marker;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends IAMResponse.Builder, SdkBuilder<Builder, ListPolicyVersionsResponse> {
        Builder versions(List<PolicyVersion> versions);

        Builder isTruncated(Boolean isTruncated);

        Builder marker(String marker);
    }

    static final class BuilderImpl extends IAMResponse.BuilderImpl implements Builder {
        private List<PolicyVersion> versions;
        private Boolean isTruncated;
        private String marker;

        /**
         * Returns this so setters chain; a second call replaces the list.
         */
        @Override
        public Builder versions(List<PolicyVersion> versions) {
            this.versions = versions;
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
         * Each call yields a new response from the builder's current values.
         */
        @Override
        public ListPolicyVersionsResponse build() {
            return new ListPolicyVersionsResponse(this);
        }
    }
}
