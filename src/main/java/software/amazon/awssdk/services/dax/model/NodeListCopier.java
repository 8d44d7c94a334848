/*
 * Copies collections of Node into read-only lists, either from finished Node objects or from
 * builders that are built first and then passed through the same copy step.
 */
package software.amazon.awssdk.services.dax.model;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import software.amazon.awssdk.utils.builder.SdkBuilder;

final class NodeListCopier {
    static List<Node> copy(Collection<Node> nodeListParam) {
        // Null stays null rather than becoming an empty list, so an unset value remains
        // distinguishable from an empty one.
        if (nodeListParam == null) {
            return null;
        }
        List<Node> nodeListParamCopy = nodeListParam.stream().collect(Collectors.toList());
        return Collections.unmodifiableList(nodeListParamCopy);
    }

    static List<Node> copyFromBuilder(Collection<? extends Node.Builder> nodeListParam) {
        if (nodeListParam == null) {
            return null;
        }
        return copy(nodeListParam.stream().map(SdkBuilder::build).collect(Collectors.toList()));
    }
}
