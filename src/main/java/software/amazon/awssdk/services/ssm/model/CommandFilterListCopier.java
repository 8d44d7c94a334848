/*
 * Copies CommandFilter collections into unmodifiable lists. copyFromBuilder builds every builder
 * first and then reuses copy, so null handling and wrapping live in one place.
 */
package software.amazon.awssdk.services.ssm.model;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import software.amazon.awssdk.utils.builder.SdkBuilder;

final class CommandFilterListCopier {
    static List<CommandFilter> copy(Collection<CommandFilter> commandFilterListParam) {
        if (commandFilterListParam == null) {
            return null;
        }
        // A new list is made before wrapping, so later edits to the caller's collection do not
        // show through in the result.
        List<CommandFilter> commandFilterListParamCopy = commandFilterListParam.stream().collect(Collectors.toList());
        return Collections.unmodifiableList(commandFilterListParamCopy);
    }

    static List<CommandFilter> copyFromBuilder(Collection<? extends CommandFilter.Builder> commandFilterListParam) {
        if (commandFilterListParam == null) {
            return null;
        }
        return copy(commandFilterListParam.stream().map(SdkBuilder::build).collect(Collectors.toList()));
    }
}
