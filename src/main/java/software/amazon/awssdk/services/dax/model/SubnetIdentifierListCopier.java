/*
 * Snapshots a collection of identifier strings as a read-only list, detached from later changes to
 * the source; null input yields null and empty input yields an empty list.
 */
package software.amazon.awssdk.services.dax.model;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

final class SubnetIdentifierListCopier {
    static List<String> copy(Collection<String> subnetIdentifierListParam) {
        if (subnetIdentifierListParam == null) {
            return null;
        }
        List<String> subnetIdentifierListParamCopy = subnetIdentifierListParam.stream().collect(Collectors.toList());
        return Collections.unmodifiableList(subnetIdentifierListParamCopy);
    }
}
