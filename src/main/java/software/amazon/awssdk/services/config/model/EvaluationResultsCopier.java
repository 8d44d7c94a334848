/*
 * Copies EvaluationResult collections into unmodifiable lists. copyFromBuilder builds each element
 * first and reuses copy for the wrapping step.
 */
package software.amazon.awssdk.services.config.model;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import software.amazon.awssdk.utils.builder.SdkBuilder;

final class EvaluationResultsCopier {
    static List<EvaluationResult> copy(Collection<EvaluationResult> evaluationResultsParam) {
        // Null stays null. An empty collection gives an empty unmodifiable list.
        if (evaluationResultsParam == null) {
            return null;
        }
        List<EvaluationResult> evaluationResultsParamCopy = evaluationResultsParam.stream().collect(Collectors.toList());
        // The wrapper stops callers from adding or removing results through the returned list.
        return Collections.unmodifiableList(evaluationResultsParamCopy);
    }

    static List<EvaluationResult> copyFromBuilder(Collection<? extends EvaluationResult.Builder> evaluationResultsParam) {
        if (evaluationResultsParam == null) {
            return null;
        }
        return copy(evaluationResultsParam.stream().map(SdkBuilder::build).collect(Collectors.toList()));
    }
}
