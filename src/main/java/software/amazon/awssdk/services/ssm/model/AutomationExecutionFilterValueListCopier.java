/*
 * Copies a collection of filter value strings into a fresh list and wraps it as unmodifiable. A
 * null input returns null.
 */
package software.amazon.awssdk.services.ssm.model;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

final class AutomationExecutionFilterValueListCopier {
    static List<String> copy(Collection<String> automationExecutionFilterValueListParam) {
        if (automationExecutionFilterValueListParam == null) {
            return null;
        }
        // The copy follows the input's iteration order, so an ordered list keeps its sequence.
        List<String> automationExecutionFilterValueListParamCopy = automationExecutionFilterValueListParam.stream()
                .collect(Collectors.toList());
        return Collections.unmodifiableList(automationExecutionFilterValueListParamCopy);
    }
}
