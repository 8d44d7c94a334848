/*
 * Copies a collection of account ID strings into a new list and wraps it as unmodifiable, so later
 * changes to the caller's collection do not reach the copy.
 */
package software.amazon.awssdk.services.ssm.model;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

final class AccountIdListCopier {
    static List<String> copy(Collection<String> accountIdListParam) {
        // A null input gives null back, not an empty list.
        if (accountIdListParam == null) {
            return null;
        }
        List<String> accountIdListParamCopy = accountIdListParam.stream().collect(Collectors.toList());
        return Collections.unmodifiableList(accountIdListParamCopy);
    }
}
