/*
 * Holds one page of inline policy names, the truncation flag and the marker. The builder's setters
 * each replace one field and return the builder. build() passes the builder to the private
 * constructor, which takes the base response state through super(builder) before copying the
 * fields, and the result stays fixed afterwards.
 */
package software.amazon.awssdk.services.iam.model;

import java.util.List;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class ListUserPoliciesResponse extends IAMResponse {
    /**
     * These are plain name strings. Duplicates or null entries are kept exactly as the list held
     * them, and the list itself is not copied.
     */
    private final List<String> policyNames;
    private final Boolean isTruncated;
    private final String marker;

    private ListUserPoliciesResponse(BuilderImpl builder) {
        super(builder);
        this.policyNames = builder.policyNames;
        this.isTruncated = builder.isTruncated;
        this.marker = builder.marker;
    }

    public List<String> policyNames() {
        return policyNames;
    }

    /** False when IsTruncated was not given, so an empty response ends paging. */
    public Boolean isTruncated() {
        // A missing flag gives false and Boolean.TRUE gives true. The null test short-circuits
        // before unboxing, so this getter never throws and never returns null.
        return isTruncated != null && isTruncated;
    }

    public String marker() {
        return marker;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends IAMResponse.Builder, SdkBuilder<Builder, ListUserPoliciesResponse> {
        Builder policyNames(List<String> policyNames);

        Builder isTruncated(Boolean isTruncated);

        Builder marker(String marker);
    }

    static final class BuilderImpl extends IAMResponse.BuilderImpl implements Builder {
        private List<String> policyNames;
        private Boolean isTruncated;
        private String marker;

        @Override
        public Builder policyNames(List<String> policyNames) {
            this.policyNames = policyNames;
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
        public ListUserPoliciesResponse build() {
            return new ListUserPoliciesResponse(this);
        }
    }
}
