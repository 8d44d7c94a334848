/*
 * Turns AssociationFilter collections, or collections of their builders, into unmodifiable lists.
 * The builder path builds each element and then reuses copy, which holds the null check and the
 * wrapping.
 */
package software.amazon.awssdk.services.ssm.model;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import software.amazon.awssdk.utils.builder.SdkBuilder;

final class AssociationFilterListCopier {
    static List<AssociationFilter> copy(Collection<AssociationFilter> associationFilterListParam) {
        if (associationFilterListParam == null) {
            return null;
        }
        // Collecting into a fresh list detaches the result from the caller's collection, but the
        // elements themselves are the same objects.
        List<AssociationFilter> associationFilterListParamCopy = associationFilterListParam.stream().collect(Collectors
                .toList());
        return Collections.unmodifiableList(associationFilterListParamCopy);
    }

    static List<AssociationFilter> copyFromBuilder(
            Collection<? extends AssociationFilter.Builder> associationFilterListParam) {
        if (associationFilterListParam == null) {
            return null;
        }
        return copy(associationFilterListParam.stream().map(SdkBuilder::build).collect(Collectors.toList()));
    }
}
