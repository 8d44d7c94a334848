/*
 * Makes unmodifiable list copies of Activation collections, either directly or from builders.
 * copyFromBuilder builds each builder and then passes the results through copy, so both paths
 * return the same kind of list.
 */
package software.amazon.awssdk.services.ssm.model;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import software.amazon.awssdk.utils.builder.SdkBuilder;

final class ActivationListCopier {
    static List<Activation> copy(Collection<Activation> activationListParam) {
        if (activationListParam == null) {
            return null;
        }
        List<Activation> activationListParamCopy = activationListParam.stream().collect(Collectors.toList());
        return Collections.unmodifiableList(activationListParamCopy);
    }

    static List<Activation> copyFromBuilder(Collection<? extends Activation.Builder> activationListParam) {
        if (activationListParam == null) {
            return null;
        }
        // Each builder's build() runs once here, in the collection's iteration order.
        return copy(activationListParam.stream().map(SdkBuilder::build).collect(Collectors.toList()));
    }
}
