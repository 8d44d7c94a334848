/*
 * Snapshots a collection of related event strings as an unmodifiable list in iteration order. A
 * null input stays null, and an empty one gives an empty list.
 */
package software.amazon.awssdk.services.config.model;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

final class RelatedEventListCopier {
    static List<String> copy(Collection<String> relatedEventListParam) {
        if (relatedEventListParam == null) {
            return null;
        }
        // The new list detaches the result from later changes to the caller's collection.
        List<String> relatedEventListParamCopy = relatedEventListParam.stream().collect(Collectors.toList());
        return Collections.unmodifiableList(relatedEventListParamCopy);
    }
}
