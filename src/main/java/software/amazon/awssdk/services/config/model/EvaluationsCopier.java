/*
 * Snapshots Evaluation collections as unmodifiable lists. copyFromBuilder turns builders into
 * Evaluation objects before the same copy step runs.
 */
package software.amazon.awssdk.services.config.model;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import software.amazon.awssdk.utils.builder.SdkBuilder;

final class EvaluationsCopier {
    static List<Evaluation> copy(Collection<Evaluation> evaluationsParam) {
        if (evaluationsParam == null) {
            return null;
        }
        // The new list is detached from the source, so changes to the caller's collection do not
        // reach the model.
        List<Evaluation> evaluationsParamCopy = evaluationsParam.stream().collect(Collectors.toList());
        return Collections.unmodifiableList(evaluationsParamCopy);
    }

    static List<Evaluation> copyFromBuilder(Collection<? extends Evaluation.Builder> evaluationsParam) {
        if (evaluationsParam == null) {
            return null;
        }
        // Building happens eagerly here, so the returned list holds finished Evaluation objects,
        // never builders.
        return copy(evaluationsParam.stream().map(SdkBuilder::build).collect(Collectors.toList()));
    }
}
