/*
 * Copies a map from parameter names to string collections into an unmodifiable map.
 * AutomationParameterValueListCopier copies each value into an unmodifiable list.
 */
package software.amazon.awssdk.services.ssm.model;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

final class AutomationParameterMapCopier {
    static Map<String, List<String>> copy(Map<String, ? extends Collection<String>> automationParameterMapParam) {
        if (automationParameterMapParam == null) {
            return null;
        }
        Map<String, List<String>> automationParameterMapParamCopy = automationParameterMapParam.entrySet().stream()
                .collect(Collectors.toMap(e -> e.getKey(), e -> AutomationParameterValueListCopier.copy(e.getValue())));
        return Collections.unmodifiableMap(automationParameterMapParamCopy);
    }
}
