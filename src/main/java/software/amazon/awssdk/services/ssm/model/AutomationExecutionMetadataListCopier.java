/*
 * Makes unmodifiable list copies of AutomationExecutionMetadata collections. copyFromBuilder
 * builds each builder in iteration order and routes the resulting list through copy. copy then
 * copies it once more into a new list before wrapping it.
 */
package software.amazon.awssdk.services.ssm.model;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import software.amazon.awssdk.utils.builder.SdkBuilder;

final class AutomationExecutionMetadataListCopier {
    static List<AutomationExecutionMetadata> copy(
            Collection<AutomationExecutionMetadata> automationExecutionMetadataListParam) {
        if (automationExecutionMetadataListParam == null) {
            return null;
        }
        List<AutomationExecutionMetadata> automationExecutionMetadataListParamCopy = automationExecutionMetadataListParam
                .stream().collect(Collectors.toList());
        return Collections.unmodifiableList(automationExecutionMetadataListParamCopy);
    }

    static List<AutomationExecutionMetadata> copyFromBuilder(
            Collection<? extends AutomationExecutionMetadata.Builder> automationExecutionMetadataListParam) {
        // Null is checked before streaming, because calling stream() on a null collection would
        // throw NullPointerException.
        if (automationExecutionMetadataListParam == null) {
            return null;
        }
        return copy(automationExecutionMetadataListParam.stream().map(SdkBuilder::build).collect(Collectors.toList()));
    }
}
