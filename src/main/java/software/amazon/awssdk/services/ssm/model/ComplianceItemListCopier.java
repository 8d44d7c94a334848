/*
 * Makes unmodifiable copies of ComplianceItem collections, either directly or from builders. The
 * builder path builds each item and then calls copy for the null check, the fresh list and the
 * wrapping.
 */
package software.amazon.awssdk.services.ssm.model;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import software.amazon.awssdk.utils.builder.SdkBuilder;

final class ComplianceItemListCopier {
    static List<ComplianceItem> copy(Collection<ComplianceItem> complianceItemListParam) {
        if (complianceItemListParam == null) {
            return null;
        }
        // The copy keeps the input's iteration order, and an empty input yields an empty list.
        List<ComplianceItem> complianceItemListParamCopy = complianceItemListParam.stream().collect(Collectors.toList());
        return Collections.unmodifiableList(complianceItemListParamCopy);
    }

    static List<ComplianceItem> copyFromBuilder(Collection<? extends ComplianceItem.Builder> complianceItemListParam) {
        if (complianceItemListParam == null) {
            return null;
        }
        return copy(complianceItemListParam.stream().map(SdkBuilder::build).collect(Collectors.toList()));
    }
}
