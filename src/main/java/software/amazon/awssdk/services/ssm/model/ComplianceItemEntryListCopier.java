/*
 * Copies ComplianceItemEntry collections into unmodifiable lists. The builder variant builds each
 * entry in iteration order and hands that list to copy. copy copies it again into a fresh list and
 * wraps it.
 */
package software.amazon.awssdk.services.ssm.model;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import software.amazon.awssdk.utils.builder.SdkBuilder;

final class ComplianceItemEntryListCopier {
    static List<ComplianceItemEntry> copy(Collection<ComplianceItemEntry> complianceItemEntryListParam) {
        if (complianceItemEntryListParam == null) {
            return null;
        }
        List<ComplianceItemEntry> complianceItemEntryListParamCopy = complianceItemEntryListParam.stream().collect(Collectors
                .toList());
        return Collections.unmodifiableList(complianceItemEntryListParamCopy);
    }

    static List<ComplianceItemEntry> copyFromBuilder(
            Collection<? extends ComplianceItemEntry.Builder> complianceItemEntryListParam) {
        // This null check comes before stream(), which would otherwise throw NullPointerException
        // on a null collection.
        if (complianceItemEntryListParam == null) {
            return null;
        }
        return copy(complianceItemEntryListParam.stream().map(SdkBuilder::build).collect(Collectors.toList()));
    }
}
