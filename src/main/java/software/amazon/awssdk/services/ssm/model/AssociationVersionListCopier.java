/*
 * Gives unmodifiable list copies of AssociationVersionInfo collections. copyFromBuilder maps each
 * builder through build() and then sends the new list through copy, so the result is copied a
 * second time and wrapped there.
 */
package software.amazon.awssdk.services.ssm.model;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import software.amazon.awssdk.utils.builder.SdkBuilder;

final class AssociationVersionListCopier {
    static List<AssociationVersionInfo> copy(Collection<AssociationVersionInfo> associationVersionListParam) {
        if (associationVersionListParam == null) {
            return null;
        }
        // The stream keeps the input's iteration order, and the elements are shared with the
        // caller's collection rather than cloned.
        List<AssociationVersionInfo> associationVersionListParamCopy = associationVersionListParam.stream().collect(Collectors
                .toList());
        return Collections.unmodifiableList(associationVersionListParamCopy);
    }

    static List<AssociationVersionInfo> copyFromBuilder(
            Collection<? extends AssociationVersionInfo.Builder> associationVersionListParam) {
        if (associationVersionListParam == null) {
            return null;
        }
        return copy(associationVersionListParam.stream().map(SdkBuilder::build).collect(Collectors.toList()));
    }
}
