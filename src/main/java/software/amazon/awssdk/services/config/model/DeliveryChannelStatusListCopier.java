/*
 * Produces unmodifiable list copies of DeliveryChannelStatus values. copyFromBuilder calls build()
 * on each builder and then passes the built objects through copy for the wrapping.
 */
package software.amazon.awssdk.services.config.model;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import software.amazon.awssdk.utils.builder.SdkBuilder;

final class DeliveryChannelStatusListCopier {
    static List<DeliveryChannelStatus> copy(Collection<DeliveryChannelStatus> deliveryChannelStatusListParam) {
        if (deliveryChannelStatusListParam == null) {
            return null;
        }
        // Only the list is new. Its elements are the same references held by the source
        // collection.
        List<DeliveryChannelStatus> deliveryChannelStatusListParamCopy = deliveryChannelStatusListParam.stream()
                .collect(Collectors.toList());
        return Collections.unmodifiableList(deliveryChannelStatusListParamCopy);
    }

    static List<DeliveryChannelStatus> copyFromBuilder(Collection<? extends DeliveryChannelStatus.Builder> deliveryChannelStatusListParam) {
        if (deliveryChannelStatusListParam == null) {
            return null;
        }
        // A null element makes the SdkBuilder::build reference throw NullPointerException. For two
        // builders, the result holds two built statuses in the same order.
        return copy(deliveryChannelStatusListParam.stream().map(SdkBuilder::build).collect(Collectors.toList()));
    }
}
