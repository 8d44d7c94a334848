/*
 * Copies Command collections into unmodifiable lists, either directly or after building each
 * Command.Builder. The builder path feeds its built list into copy.
 */
package software.amazon.awssdk.services.ssm.model;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import software.amazon.awssdk.utils.builder.SdkBuilder;

final class CommandListCopier {
    static List<Command> copy(Collection<Command> commandListParam) {
        // Returning null, rather than an empty list, keeps an absent list distinct from an empty
        // one.
        if (commandListParam == null) {
            return null;
        }
        List<Command> commandListParamCopy = commandListParam.stream().collect(Collectors.toList());
        return Collections.unmodifiableList(commandListParamCopy);
    }

    static List<Command> copyFromBuilder(Collection<? extends Command.Builder> commandListParam) {
        if (commandListParam == null) {
            return null;
        }
        return copy(commandListParam.stream().map(SdkBuilder::build).collect(Collectors.toList()));
    }
}
