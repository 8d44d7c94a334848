/*
 * Copies Tag collections into read-only lists, either directly or after building each Tag from its
 * builder; both methods return null for a null argument.
 */
package software.amazon.awssdk.services.dax.model;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import software.amazon.awssdk.utils.builder.SdkBuilder;

final class TagListCopier {
    static List<Tag> copy(Collection<Tag> tagListParam) {
        if (tagListParam == null) {
            return null;
        }
        List<Tag> tagListParamCopy = tagListParam.stream().collect(Collectors.toList());
        // The returned view rejects any attempt to add, remove or replace elements.
        return Collections.unmodifiableList(tagListParamCopy);
    }

    static List<Tag> copyFromBuilder(Collection<? extends Tag.Builder> tagListParam) {
        if (tagListParam == null) {
            return null;
        }
        return copy(tagListParam.stream().map(SdkBuilder::build).collect(Collectors.toList()));
    }
}
