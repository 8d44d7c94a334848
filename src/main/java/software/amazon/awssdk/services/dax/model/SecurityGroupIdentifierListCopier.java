/*
 * Copies a collection of identifier strings into a new unmodifiable list, so the result is
 * detached from the caller's collection; a null argument gives back null instead of an empty list.
 */
package software.amazon.awssdk.services.dax.model;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

final class SecurityGroupIdentifierListCopier {
    static List<String> copy(Collection<String> securityGroupIdentifierListParam) {
        if (securityGroupIdentifierListParam == null) {
            return null;
        }
        List<String> securityGroupIdentifierListParamCopy = securityGroupIdentifierListParam.stream()
                .collect(Collectors.toList());
        return Collections.unmodifiableList(securityGroupIdentifierListParamCopy);
    }
}
