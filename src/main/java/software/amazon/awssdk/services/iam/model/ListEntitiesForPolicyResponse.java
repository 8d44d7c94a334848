/*
 * One page of the entities a policy is attached to, split into separate group, user and role
 * lists, with one IsTruncated flag and marker shared by all three. BuilderImpl collects each list
 * independently and build() hands itself to the private constructor, which passes it to
 * IAMResponse and then copies the five fields. Any of the lists may be null when its setter was
 * not called.
 */
package software.amazon.awssdk.services.iam.model;

import java.util.List;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class ListEntitiesForPolicyResponse extends IAMResponse {
    /**
     * Each list is stored as the reference the builder received, so one may be set while another
     * stays null.
     */
    private final List<PolicyGroup> policyGroups;
    private final List<PolicyUser> policyUsers;
    private final List<PolicyRole> policyRoles;
    private final Boolean isTruncated;
    private final String marker;

    private ListEntitiesForPolicyResponse(BuilderImpl builder) {
        // Must run first so IAMResponse is set up before the five fields are copied.
        super(builder);
        this.policyGroups = builder.policyGroups;
        this.policyUsers = builder.policyUsers;
        this.policyRoles = builder.policyRoles;
        this.isTruncated = builder.isTruncated;
        this.marker = builder.marker;
    }

    public List<PolicyGroup> policyGroups() {
        return policyGroups;
    }

    public List<PolicyUser> policyUsers() {
        return policyUsers;
    }

    public List<PolicyRole> policyRoles() {
        return policyRoles;
    }

    /** False when IsTruncated was not given, so an empty response ends paging. */
    public Boolean isTruncated() {
        // Short-circuit avoids unboxing null: null gives false, Boolean.FALSE gives false,
        // Boolean.TRUE gives true.
        return isTruncated != null && isTruncated;
    }

    public String marker() {
        return marker;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends IAMResponse.Builder, SdkBuilder<Builder, ListEntitiesForPolicyResponse> {
        Builder policyGroups(List<PolicyGroup> policyGroups);

        Builder policyUsers(List<PolicyUser> policyUsers);

        Builder policyRoles(List<PolicyRole> policyRoles);

        Builder isTruncated(Boolean isTruncated);

        Builder marker(String marker);
    }

    static final class BuilderImpl extends IAMResponse.BuilderImpl implements Builder {
        private List<PolicyGroup> policyGroups;
        private List<PolicyUser> policyUsers;
        private List<PolicyRole> policyRoles;
        private Boolean isTruncated;
        private String marker;

        /**
         * Setters return this for chaining and overwrite any earlier value for the same list.
         */
        @Override
        public Builder policyGroups(List<PolicyGroup> policyGroups) {
            this.policyGroups = policyGroups;
            return this;
        }

        @Override
        public Builder policyUsers(List<PolicyUser> policyUsers) {
            this.policyUsers = policyUsers;
            return this;
        }

        @Override
        public Builder policyRoles(List<PolicyRole> policyRoles) {
            this.policyRoles = policyRoles;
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
         * Builds a new response each time, reading the builder fields as they are at that moment.
         */
        @Override
        public ListEntitiesForPolicyResponse build() {
            return new ListEntitiesForPolicyResponse(this);
        }
    }
}
