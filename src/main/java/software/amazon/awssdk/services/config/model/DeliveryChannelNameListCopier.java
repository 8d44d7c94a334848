/*
 * Turns a collection of delivery channel names into a new unmodifiable list in the source's
 * iteration order. Later changes to the source do not appear in the result.
 */
package software.amazon.awssdk.services.config.model;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

final class DeliveryChannelNameListCopier {
    static List<String> copy(Collection<String> deliveryChannelNameListParam) {
        // A null input gives null rather than an empty list.
        if (deliveryChannelNameListParam == null) {
            return null;
        }
        List<String> deliveryChannelNameListParamCopy = deliveryChannelNameListParam.stream()
                .collect(Collectors.toList());
        return Collections.unmodifiableList(deliveryChannelNameListParamCopy);
    }
}
