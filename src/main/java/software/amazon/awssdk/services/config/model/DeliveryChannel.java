/*
 * A model class without fields: builder() supplies a BuilderImpl, and build() passes that builder
 * to the private constructor, which takes nothing from it.
 */
package software.amazon.awssdk.services.config.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class DeliveryChannel {
    private DeliveryChannel(BuilderImpl builder) {
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, DeliveryChannel> {
    }

    static final class BuilderImpl implements Builder {
        @Override
        public DeliveryChannel build() {
            return new DeliveryChannel(this);
        }
    }
}
