/*
 * Copies a collection of name strings into an unmodifiable list in the collection's iteration
 * order, returning null for null input and an empty read-only list for an empty one.
 */
package software.amazon.awssdk.services.dax.model;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

final class ParameterGroupNameListCopier {
    static List<String> copy(Collection<String> parameterGroupNameListParam) {
        if (parameterGroupNameListParam == null) {
            return null;
        }
        List<String> parameterGroupNameListParamCopy = parameterGroupNameListParam.stream().collect(Collectors.toList());
        return Collections.unmodifiableList(parameterGroupNameListParamCopy);
    }
}
