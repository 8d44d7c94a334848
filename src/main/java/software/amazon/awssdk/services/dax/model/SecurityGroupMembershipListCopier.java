/*
 * Builds unmodifiable lists of SecurityGroupMembership from a collection of memberships or of
 * membership builders; copyFromBuilder converts each builder with build and passes the result to
 * copy, which applies the null check and read-only wrapping.
 */
package software.amazon.awssdk.services.dax.model;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import software.amazon.awssdk.utils.builder.SdkBuilder;

final class SecurityGroupMembershipListCopier {
    static List<SecurityGroupMembership> copy(Collection<SecurityGroupMembership> securityGroupMembershipListParam) {
        if (securityGroupMembershipListParam == null) {
            return null;
        }
        // Streaming into a new list breaks the link to the argument, so later edits to it leave
        // the returned list unchanged.
        List<SecurityGroupMembership> securityGroupMembershipListParamCopy = securityGroupMembershipListParam.stream()
                .collect(Collectors.toList());
        return Collections.unmodifiableList(securityGroupMembershipListParamCopy);
    }

    static List<SecurityGroupMembership> copyFromBuilder(Collection<? extends SecurityGroupMembership.Builder> securityGroupMembershipListParam) {
        if (securityGroupMembershipListParam == null) {
            return null;
        }
        return copy(securityGroupMembershipListParam.stream().map(SdkBuilder::build).collect(Collectors.toList()));
    }
}
