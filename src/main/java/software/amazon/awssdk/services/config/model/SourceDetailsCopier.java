/*
 * Copies SourceDetail collections into unmodifiable lists. copyFromBuilder builds each builder
 * first and reuses copy, so both paths give the same kind of result.
 */
package software.amazon.awssdk.services.config.model;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import software.amazon.awssdk.utils.builder.SdkBuilder;

final class SourceDetailsCopier {
    static List<SourceDetail> copy(Collection<SourceDetail> sourceDetailsParam) {
        // Null in, null out, which keeps an absent list distinct from an empty one.
        if (sourceDetailsParam == null) {
            return null;
        }
        List<SourceDetail> sourceDetailsParamCopy = sourceDetailsParam.stream().collect(Collectors.toList());
        return Collections.unmodifiableList(sourceDetailsParamCopy);
    }

    static List<SourceDetail> copyFromBuilder(Collection<? extends SourceDetail.Builder> sourceDetailsParam) {
        if (sourceDetailsParam == null) {
            return null;
        }
        // Builders are built eagerly, so the list holds finished SourceDetail objects in the
        // source's order.
        return copy(sourceDetailsParam.stream().map(SdkBuilder::build).collect(Collectors.toList()));
    }
}
