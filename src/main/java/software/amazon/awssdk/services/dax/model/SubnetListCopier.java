/*
 * Converts Subnet collections, or collections of Subnet builders, into unmodifiable lists;
 * copyFromBuilder builds each element and then delegates to copy.
 */
package software.amazon.awssdk.services.dax.model;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import software.amazon.awssdk.utils.builder.SdkBuilder;

final class SubnetListCopier {
    static List<Subnet> copy(Collection<Subnet> subnetListParam) {
        if (subnetListParam == null) {
            return null;
        }
        // Only the list is new; the Subnet objects inside are the same references as in the
        // argument.
        List<Subnet> subnetListParamCopy = subnetListParam.stream().collect(Collectors.toList());
        return Collections.unmodifiableList(subnetListParamCopy);
    }

    static List<Subnet> copyFromBuilder(Collection<? extends Subnet.Builder> subnetListParam) {
        if (subnetListParam == null) {
            return null;
        }
        return copy(subnetListParam.stream().map(SdkBuilder::build).collect(Collectors.toList()));
    }
}
