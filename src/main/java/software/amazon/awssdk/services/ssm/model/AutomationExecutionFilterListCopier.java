/*
 * Copies AutomationExecutionFilter collections, or collections of their builders, into
 * unmodifiable lists. The builder path calls build() on each element, collects the built filters
 * into a list and passes it to copy. copy does the null check, makes the fresh list and wraps it.
 */
package software.amazon.awssdk.services.ssm.model;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import software.amazon.awssdk.utils.builder.SdkBuilder;

final class AutomationExecutionFilterListCopier {
    static List<AutomationExecutionFilter> copy(
            Collection<AutomationExecutionFilter> automationExecutionFilterListParam) {
        if (automationExecutionFilterListParam == null) {
            return null;
        }
        List<AutomationExecutionFilter> automationExecutionFilterListParamCopy = automationExecutionFilterListParam.stream()
                .collect(Collectors.toList());
        // The wrapper rejects add, remove and set calls with UnsupportedOperationException.
        return Collections.unmodifiableList(automationExecutionFilterListParamCopy);
    }

    static List<AutomationExecutionFilter> copyFromBuilder(
            Collection<? extends AutomationExecutionFilter.Builder> automationExecutionFilterListParam) {
        if (automationExecutionFilterListParam == null) {
            return null;
        }
        return copy(automationExecutionFilterListParam.stream().map(SdkBuilder::build).collect(Collectors.toList()));
    }
}
