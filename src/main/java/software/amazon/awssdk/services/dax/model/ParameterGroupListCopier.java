/*
 * Produces unmodifiable lists of ParameterGroup from a collection of groups or of group builders,
 * with copyFromBuilder building each element before delegating to copy.
 */
package software.amazon.awssdk.services.dax.model;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import software.amazon.awssdk.utils.builder.SdkBuilder;

final class ParameterGroupListCopier {
    static List<ParameterGroup> copy(Collection<ParameterGroup> parameterGroupListParam) {
        if (parameterGroupListParam == null) {
            return null;
        }
        List<ParameterGroup> parameterGroupListParamCopy = parameterGroupListParam.stream().collect(Collectors.toList());
        return Collections.unmodifiableList(parameterGroupListParamCopy);
    }

    /**
     * Each builder element must be non-null, since build is invoked on it; a null collection
     * returns null without building anything.
     */
    static List<ParameterGroup> copyFromBuilder(Collection<? extends ParameterGroup.Builder> parameterGroupListParam) {
        if (parameterGroupListParam == null) {
            return null;
        }
        return copy(parameterGroupListParam.stream().map(SdkBuilder::build).collect(Collectors.toList()));
    }
}
