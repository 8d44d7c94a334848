/*
 * Copies Association collections into unmodifiable lists, either as given or by building each
 * builder first and passing the results to copy. Both methods keep the input's iteration order.
 */
package software.amazon.awssdk.services.ssm.model;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import software.amazon.awssdk.utils.builder.SdkBuilder;

final class AssociationListCopier {
    static List<Association> copy(Collection<Association> associationListParam) {
        if (associationListParam == null) {
            return null;
        }
        List<Association> associationListParamCopy = associationListParam.stream().collect(Collectors.toList());
        return Collections.unmodifiableList(associationListParamCopy);
    }

    /**
     * Null in gives null out, and an empty collection gives an empty unmodifiable list.
     */
    static List<Association> copyFromBuilder(Collection<? extends Association.Builder> associationListParam) {
        if (associationListParam == null) {
            return null;
        }
        return copy(associationListParam.stream().map(SdkBuilder::build).collect(Collectors.toList()));
    }
}
