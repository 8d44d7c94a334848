/*
 * Copies a collection of resource ID strings into a new list wrapped as unmodifiable, keeping
 * iteration order. A null collection returns null instead of an empty list.
 */
package software.amazon.awssdk.services.ssm.model;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

final class ComplianceResourceIdListCopier {
    static List<String> copy(Collection<String> complianceResourceIdListParam) {
        if (complianceResourceIdListParam == null) {
            return null;
        }
        List<String> complianceResourceIdListParamCopy = complianceResourceIdListParam.stream().collect(Collectors.toList());
        return Collections.unmodifiableList(complianceResourceIdListParamCopy);
    }
}
