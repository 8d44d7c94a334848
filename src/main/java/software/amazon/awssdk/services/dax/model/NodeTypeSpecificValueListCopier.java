/*
 * Turns collections of NodeTypeSpecificValue, or of their builders, into unmodifiable lists;
 * copyFromBuilder calls build on each builder and hands the results to copy, so both entry points
 * share the same null rule and wrapping.
 */
package software.amazon.awssdk.services.dax.model;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import software.amazon.awssdk.utils.builder.SdkBuilder;

final class NodeTypeSpecificValueListCopier {
    static List<NodeTypeSpecificValue> copy(Collection<NodeTypeSpecificValue> nodeTypeSpecificValueListParam) {
        if (nodeTypeSpecificValueListParam == null) {
            return null;
        }
        // A fresh list detaches the result from later changes to the caller's collection; the
        // elements themselves are shared, not cloned.
        List<NodeTypeSpecificValue> nodeTypeSpecificValueListParamCopy = nodeTypeSpecificValueListParam.stream()
                .collect(Collectors.toList());
        return Collections.unmodifiableList(nodeTypeSpecificValueListParamCopy);
    }

    static List<NodeTypeSpecificValue> copyFromBuilder(Collection<? extends NodeTypeSpecificValue.Builder> nodeTypeSpecificValueListParam) {
        if (nodeTypeSpecificValueListParam == null) {
            return null;
        }
        return copy(nodeTypeSpecificValueListParam.stream().map(SdkBuilder::build).collect(Collectors.toList()));
    }
}
