/*
 * Makes read-only snapshot lists of DeliveryChannel values, either from finished objects or from
 * builders. copyFromBuilder builds each builder first and then passes the result to copy, so both
 * paths return the same kind of list.
 */
package software.amazon.awssdk.services.config.model;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import software.amazon.awssdk.utils.builder.SdkBuilder;

final class DeliveryChannelListCopier {
    static List<DeliveryChannel> copy(Collection<DeliveryChannel> deliveryChannelListParam) {
        // Null maps to null, not to an empty list, so an absent value stays distinct from an empty
        // one.
        if (deliveryChannelListParam == null) {
            return null;
        }
        List<DeliveryChannel> deliveryChannelListParamCopy = deliveryChannelListParam.stream()
                .collect(Collectors.toList());
        return Collections.unmodifiableList(deliveryChannelListParamCopy);
    }

    static List<DeliveryChannel> copyFromBuilder(Collection<? extends DeliveryChannel.Builder> deliveryChannelListParam) {
        if (deliveryChannelListParam == null) {
            return null;
        }
        return copy(deliveryChannelListParam.stream().map(SdkBuilder::build).collect(Collectors.toList()));
    }
}
