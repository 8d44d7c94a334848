/*
 * Produces unmodifiable list copies of CommandPlugin collections. copyFromBuilder calls build() on
 * each builder, collects the plugins and passes them to copy, which makes the final list.
 */
package software.amazon.awssdk.services.ssm.model;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import software.amazon.awssdk.utils.builder.SdkBuilder;

final class CommandPluginListCopier {
    static List<CommandPlugin> copy(Collection<CommandPlugin> commandPluginListParam) {
        if (commandPluginListParam == null) {
            return null;
        }
        List<CommandPlugin> commandPluginListParamCopy = commandPluginListParam.stream().collect(Collectors.toList());
        // The returned view throws UnsupportedOperationException on any change, while the plugin
        // objects inside are the same ones the caller passed.
        return Collections.unmodifiableList(commandPluginListParamCopy);
    }

    static List<CommandPlugin> copyFromBuilder(Collection<? extends CommandPlugin.Builder> commandPluginListParam) {
        if (commandPluginListParam == null) {
            return null;
        }
        return copy(commandPluginListParam.stream().map(SdkBuilder::build).collect(Collectors.toList()));
    }
}
