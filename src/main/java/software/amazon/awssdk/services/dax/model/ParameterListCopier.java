/*
 * Copies collections of Parameter, or builds them from Parameter builders, into lists that callers
 * cannot modify; copyFromBuilder feeds its built list into copy.
 */
package software.amazon.awssdk.services.dax.model;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import software.amazon.awssdk.utils.builder.SdkBuilder;

final class ParameterListCopier {
    static List<Parameter> copy(Collection<Parameter> parameterListParam) {
        if (parameterListParam == null) {
            return null;
        }
        List<Parameter> parameterListParamCopy = parameterListParam.stream().collect(Collectors.toList());
        // Wrapping blocks add, remove and set on the returned list, each of which throws
        // UnsupportedOperationException.
        return Collections.unmodifiableList(parameterListParamCopy);
    }

    static List<Parameter> copyFromBuilder(Collection<? extends Parameter.Builder> parameterListParam) {
        if (parameterListParam == null) {
            return null;
        }
        return copy(parameterListParam.stream().map(SdkBuilder::build).collect(Collectors.toList()));
    }
}
