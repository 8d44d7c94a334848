/*
 * Copies SubnetGroup collections, or collections of SubnetGroup builders after building each one,
 * into read-only lists through the shared copy step.
 */
package software.amazon.awssdk.services.dax.model;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import software.amazon.awssdk.utils.builder.SdkBuilder;

final class SubnetGroupListCopier {
    static List<SubnetGroup> copy(Collection<SubnetGroup> subnetGroupListParam) {
        if (subnetGroupListParam == null) {
            return null;
        }
        List<SubnetGroup> subnetGroupListParamCopy = subnetGroupListParam.stream().collect(Collectors.toList());
        return Collections.unmodifiableList(subnetGroupListParamCopy);
    }

    static List<SubnetGroup> copyFromBuilder(Collection<? extends SubnetGroup.Builder> subnetGroupListParam) {
        // Null in means null out; a null element inside the collection, by contrast, fails when
        // build is called on it.
        if (subnetGroupListParam == null) {
            return null;
        }
        return copy(subnetGroupListParam.stream().map(SdkBuilder::build).collect(Collectors.toList()));
    }
}
