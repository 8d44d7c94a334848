/*
 * Builds read-only lists of resources for model objects. copy() collects the input into a new list
 * and wraps it as unmodifiable. copyFromBuilder() calls build() on each builder and then reuses
 * copy(). Null input returns null, while an empty collection returns an empty read-only list.
 */
package software.amazon.awssdk.services.codestar.model;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import software.amazon.awssdk.utils.builder.SdkBuilder;

/**
 * Internal utility class to assist with the copying of unmodifiable collections in fluent builders and between model
 * objects.
 */
final class ResourcesResultCopier {
    static List<Resource> copy(Collection<Resource> resourcesResultParam) {
        if (resourcesResultParam == null) {
            return null;
        }

        List<Resource> resourcesResultParamCopy = resourcesResultParam.stream().collect(Collectors.toList());
        return Collections.unmodifiableList(resourcesResultParamCopy);
    }

    static List<Resource> copyFromBuilder(Collection<? extends Resource.Builder> resourcesResultParam) {
        if (resourcesResultParam == null) {
            return null;
        }

        // Each builder is built once, in iteration order, before copy() runs, so the result is a
        // snapshot of the builders' state at this call.
        return copy(resourcesResultParam.stream().map(SdkBuilder::build).collect(Collectors.toList()));
    }
}
