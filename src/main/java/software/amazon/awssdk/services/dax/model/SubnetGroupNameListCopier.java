/*
 * Copies a collection of name strings into a fresh unmodifiable list, keeping iteration order and
 * returning null when the argument is null rather than an empty list.
 */
package software.amazon.awssdk.services.dax.model;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

final class SubnetGroupNameListCopier {
    static List<String> copy(Collection<String> subnetGroupNameListParam) {
        if (subnetGroupNameListParam == null) {
            return null;
        }
        List<String> subnetGroupNameListParamCopy = subnetGroupNameListParam.stream().collect(Collectors.toList());
        return Collections.unmodifiableList(subnetGroupNameListParamCopy);
    }
}
