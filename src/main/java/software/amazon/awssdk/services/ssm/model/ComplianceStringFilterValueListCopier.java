/*
 * Copies filter value strings into a new list in iteration order and wraps it as unmodifiable. A
 * null collection is returned as null.
 */
package software.amazon.awssdk.services.ssm.model;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

final class ComplianceStringFilterValueListCopier {
    static List<String> copy(Collection<String> complianceStringFilterValueListParam) {
        if (complianceStringFilterValueListParam == null) {
            return null;
        }
        // An empty collection yields an empty list that is still unmodifiable.
        List<String> complianceStringFilterValueListParamCopy = complianceStringFilterValueListParam.stream().collect(
                Collectors.toList());
        return Collections.unmodifiableList(complianceStringFilterValueListParamCopy);
    }
}
