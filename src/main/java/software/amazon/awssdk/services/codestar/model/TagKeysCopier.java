package software.amazon.awssdk.services.codestar.model;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Internal utility class to assist with the copying of unmodifiable collections in fluent builders and between model
 * objects.
 */
final class TagKeysCopier {
    /**
     * Null passes through as null. Any other collection becomes an unmodifiable list in iteration
     * order, detached from later changes to the argument.
     */
    static List<String> copy(Collection<String> tagKeysParam) {
        if (tagKeysParam == null) {
            return null;
        }

        List<String> tagKeysParamCopy = tagKeysParam.stream().collect(Collectors.toList());
        return Collections.unmodifiableList(tagKeysParamCopy);
    }
}
