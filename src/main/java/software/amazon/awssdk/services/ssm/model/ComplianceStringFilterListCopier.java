/*
 * Produces unmodifiable lists of ComplianceStringFilter from either the filters themselves or
 * their builders. copyFromBuilder maps each builder through build() and passes the collected
 * filters to copy. Both entry points therefore share the same null handling and wrapping.
 */
package software.amazon.awssdk.services.ssm.model;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import software.amazon.awssdk.utils.builder.SdkBuilder;

final class ComplianceStringFilterListCopier {
    static List<ComplianceStringFilter> copy(Collection<ComplianceStringFilter> complianceStringFilterListParam) {
        if (complianceStringFilterListParam == null) {
            return null;
        }
        // Collecting into a new list means the result does not change if the caller later edits
        // its collection.
        List<ComplianceStringFilter> complianceStringFilterListParamCopy = complianceStringFilterListParam.stream()
                .collect(Collectors.toList());
        return Collections.unmodifiableList(complianceStringFilterListParamCopy);
    }

    static List<ComplianceStringFilter> copyFromBuilder(
            Collection<? extends ComplianceStringFilter.Builder> complianceStringFilterListParam) {
        if (complianceStringFilterListParam == null) {
            return null;
        }
        return copy(complianceStringFilterListParam.stream().map(SdkBuilder::build).collect(Collectors.toList()));
    }
}
