/*
 * Turns a collection of CommandInvocation objects, or of their builders, into an unmodifiable list
 * in iteration order. The builder form builds each one and then delegates to copy.
 */
package software.amazon.awssdk.services.ssm.model;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import software.amazon.awssdk.utils.builder.SdkBuilder;

final class CommandInvocationListCopier {
    static List<CommandInvocation> copy(Collection<CommandInvocation> commandInvocationListParam) {
        if (commandInvocationListParam == null) {
            return null;
        }
        List<CommandInvocation> commandInvocationListParamCopy = commandInvocationListParam.stream().collect(Collectors
                .toList());
        return Collections.unmodifiableList(commandInvocationListParamCopy);
    }

    static List<CommandInvocation> copyFromBuilder(
            Collection<? extends CommandInvocation.Builder> commandInvocationListParam) {
        // A null collection returns null without building anything, and an empty one yields an
        // empty unmodifiable list.
        if (commandInvocationListParam == null) {
            return null;
        }
        return copy(commandInvocationListParam.stream().map(SdkBuilder::build).collect(Collectors.toList()));
    }
}
