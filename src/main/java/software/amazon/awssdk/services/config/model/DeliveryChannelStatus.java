/*
 * Carries no data: the only way in is builder(), whose BuilderImpl hands itself to the private
 * constructor, and that constructor reads no values from it.
 */
package software.amazon.awssdk.services.config.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class DeliveryChannelStatus {
    private DeliveryChannelStatus(BuilderImpl builder) {
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, DeliveryChannelStatus> {
    }

    static final class BuilderImpl implements Builder {
        @Override
        public DeliveryChannelStatus build() {
            return new DeliveryChannelStatus(this);
        }
    }
}
