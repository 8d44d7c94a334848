/*
 * Copies resource type strings into a fresh unmodifiable list. Holders of the result cannot alter
 * it, and later changes to the source do not affect it; null returns null.
 */
package software.amazon.awssdk.services.ssm.model;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

final class ComplianceResourceTypeListCopier {
    static List<String> copy(Collection<String> complianceResourceTypeListParam) {
        if (complianceResourceTypeListParam == null) {
            return null;
        }
        List<String> complianceResourceTypeListParamCopy = complianceResourceTypeListParam.stream().collect(Collectors
                .toList());
        return Collections.unmodifiableList(complianceResourceTypeListParamCopy);
    }
}
