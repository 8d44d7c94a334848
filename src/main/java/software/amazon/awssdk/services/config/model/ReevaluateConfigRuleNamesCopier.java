/*
 * Copies a collection of rule names into a new unmodifiable list, keeping the source's iteration
 * order. Changes made later to the source do not show in the copy.
 */
package software.amazon.awssdk.services.config.model;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

final class ReevaluateConfigRuleNamesCopier {
    static List<String> copy(Collection<String> reevaluateConfigRuleNamesParam) {
        // Null gives null, so an unset value is not turned into an empty list.
        if (reevaluateConfigRuleNamesParam == null) {
            return null;
        }
        List<String> reevaluateConfigRuleNamesParamCopy = reevaluateConfigRuleNamesParam.stream()
                .collect(Collectors.toList());
        return Collections.unmodifiableList(reevaluateConfigRuleNamesParamCopy);
    }
}
