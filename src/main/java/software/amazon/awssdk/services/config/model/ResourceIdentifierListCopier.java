/*
 * Makes unmodifiable list copies of ResourceIdentifier values. copyFromBuilder builds every
 * builder and then passes the results to copy, so both methods share one wrapping step.
 */
package software.amazon.awssdk.services.config.model;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import software.amazon.awssdk.utils.builder.SdkBuilder;

final class ResourceIdentifierListCopier {
    static List<ResourceIdentifier> copy(Collection<ResourceIdentifier> resourceIdentifierListParam) {
        // Null maps to null. An empty collection maps to an empty unmodifiable list.
        if (resourceIdentifierListParam == null) {
            return null;
        }
        List<ResourceIdentifier> resourceIdentifierListParamCopy = resourceIdentifierListParam.stream()
                .collect(Collectors.toList());
        return Collections.unmodifiableList(resourceIdentifierListParamCopy);
    }

    static List<ResourceIdentifier> copyFromBuilder(Collection<? extends ResourceIdentifier.Builder> resourceIdentifierListParam) {
        if (resourceIdentifierListParam == null) {
            return null;
        }
        // A null element in the builder collection throws NullPointerException when the
        // SdkBuilder::build reference is applied to it.
        return copy(resourceIdentifierListParam.stream().map(SdkBuilder::build).collect(Collectors.toList()));
    }
}
