/*
 * Produces unmodifiable lists of ParameterNameValue from either finished values or their builders;
 * the builder path builds every element and then reuses copy, so both paths treat null and empty
 * input alike.
 */
package software.amazon.awssdk.services.dax.model;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import software.amazon.awssdk.utils.builder.SdkBuilder;

final class ParameterNameValueListCopier {
    static List<ParameterNameValue> copy(Collection<ParameterNameValue> parameterNameValueListParam) {
        if (parameterNameValueListParam == null) {
            return null;
        }
        List<ParameterNameValue> parameterNameValueListParamCopy = parameterNameValueListParam.stream()
                .collect(Collectors.toList());
        return Collections.unmodifiableList(parameterNameValueListParamCopy);
    }

    static List<ParameterNameValue> copyFromBuilder(Collection<? extends ParameterNameValue.Builder> parameterNameValueListParam) {
        if (parameterNameValueListParam == null) {
            return null;
        }
        // Two builders, for example, yield a two-element read-only list in their iteration order.
        return copy(parameterNameValueListParam.stream().map(SdkBuilder::build).collect(Collectors.toList()));
    }
}
