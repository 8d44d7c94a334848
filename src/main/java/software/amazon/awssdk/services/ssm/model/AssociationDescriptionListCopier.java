/*
 * Produces unmodifiable list copies of AssociationDescription collections. copy gathers the given
 * elements into a new list and wraps it. copyFromBuilder first calls build() on each builder and
 * hands the built objects to copy, so both entry points return the same shape of result.
 */
package software.amazon.awssdk.services.ssm.model;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import software.amazon.awssdk.utils.builder.SdkBuilder;

final class AssociationDescriptionListCopier {
    static List<AssociationDescription> copy(Collection<AssociationDescription> associationDescriptionListParam) {
        if (associationDescriptionListParam == null) {
            return null;
        }
        List<AssociationDescription> associationDescriptionListParamCopy = associationDescriptionListParam.stream()
                .collect(Collectors.toList());
        return Collections.unmodifiableList(associationDescriptionListParamCopy);
    }

    static List<AssociationDescription> copyFromBuilder(
            Collection<? extends AssociationDescription.Builder> associationDescriptionListParam) {
        // A null collection gives null back, not an empty list, and no builder is touched.
        if (associationDescriptionListParam == null) {
            return null;
        }
        return copy(associationDescriptionListParam.stream().map(SdkBuilder::build).collect(Collectors.toList()));
    }
}
