/*
 * Copies a collection of parameter value strings into a new unmodifiable list, keeping iteration
 * order; null gives null. AutomationParameterMapCopier uses it as the per-value step.
 */
package software.amazon.awssdk.services.ssm.model;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

final class AutomationParameterValueListCopier {
    static List<String> copy(Collection<String> automationParameterValueListParam) {
        if (automationParameterValueListParam == null) {
            return null;
        }
        List<String> automationParameterValueListParamCopy = automationParameterValueListParam.stream()
                .collect(Collectors.toList());
        return Collections.unmodifiableList(automationParameterValueListParamCopy);
    }
}
