/*
 * Snapshots resource type strings as an unmodifiable list in the source's iteration order. A null
 * input stays null rather than becoming empty.
 */
package software.amazon.awssdk.services.config.model;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

final class ResourceTypeListCopier {
    static List<String> copy(Collection<String> resourceTypeListParam) {
        if (resourceTypeListParam == null) {
            return null;
        }
        // The copy is taken before wrapping, so the result does not follow later changes to the
        // caller's collection.
        List<String> resourceTypeListParamCopy = resourceTypeListParam.stream().collect(Collectors.toList());
        return Collections.unmodifiableList(resourceTypeListParamCopy);
    }
}
