/*
 * Produces unmodifiable snapshots of ResourceCount lists, either from finished values or, in
 * copyFromBuilder, by building each builder before handing the results to copy.
 */
package software.amazon.awssdk.services.config.model;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import software.amazon.awssdk.utils.builder.SdkBuilder;

final class ResourceCountsCopier {
    static List<ResourceCount> copy(Collection<ResourceCount> resourceCountsParam) {
        if (resourceCountsParam == null) {
            return null;
        }
        // Only the list is new. The ResourceCount elements are shared with the source.
        List<ResourceCount> resourceCountsParamCopy = resourceCountsParam.stream().collect(Collectors.toList());
        return Collections.unmodifiableList(resourceCountsParamCopy);
    }

    static List<ResourceCount> copyFromBuilder(Collection<? extends ResourceCount.Builder> resourceCountsParam) {
        if (resourceCountsParam == null) {
            return null;
        }
        // Three builders yield a three-element list of built counts in the same order.
        return copy(resourceCountsParam.stream().map(SdkBuilder::build).collect(Collectors.toList()));
    }
}
