/*
 * Copies a collection of resource type strings into a new unmodifiable list. Null stays null, and
 * an empty collection gives an empty list.
 */
package software.amazon.awssdk.services.config.model;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

final class ResourceTypesCopier {
    static List<String> copy(Collection<String> resourceTypesParam) {
        if (resourceTypesParam == null) {
            return null;
        }
        List<String> resourceTypesParamCopy = resourceTypesParam.stream().collect(Collectors.toList());
        // The wrapper blocks adding or removing elements through the returned list.
        return Collections.unmodifiableList(resourceTypesParamCopy);
    }
}
