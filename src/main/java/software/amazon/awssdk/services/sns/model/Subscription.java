/*
 * Immutable value for one subscription with four string fields: its own ARN, its topic's ARN, the
 * protocol and the endpoint. SubscriptionUnmarshaller sets each field through the builder only
 * when the matching element appears, so any getter may return null.
 */
package software.amazon.awssdk.services.sns.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

/**
 * A subscription: the endpoint that receives a topic's messages over a protocol.
 */
public class Subscription {
    private final String subscriptionArn;
    private final String topicArn;
    private final String protocol;
    private final String endpoint;

    /**
     * Copies the builder's fields as they stand, with no checks or defaults. A builder on which no
     * setter was called therefore gives an instance with all four fields null.
     */
    private Subscription(BuilderImpl builder) {
        this.subscriptionArn = builder.subscriptionArn;
        this.topicArn = builder.topicArn;
        this.protocol = builder.protocol;
        this.endpoint = builder.endpoint;
    }

    public String subscriptionArn() {
        return subscriptionArn;
    }

    public String topicArn() {
        return topicArn;
    }

    public String protocol() {
        return protocol;
    }

    public String endpoint() {
        return endpoint;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, Subscription> {
        Builder subscriptionArn(String subscriptionArn);

        Builder topicArn(String topicArn);

        Builder protocol(String protocol);

        Builder endpoint(String endpoint);
    }

    /**
     * Mutable and unsynchronized; each setter overwrites its field, so the last value set wins.
     */
    static final class BuilderImpl implements Builder {
        private String subscriptionArn;
        private String topicArn;
        private String protocol;
        private String endpoint;

        @Override
        public Builder subscriptionArn(String subscriptionArn) {
            this.subscriptionArn = subscriptionArn;
            return this;
        }

        @Override
        public Builder topicArn(String topicArn) {
            this.topicArn = topicArn;
            return this;
        }

        @Override
        public Builder protocol(String protocol) {
            this.protocol = protocol;
            return this;
        }

        @Override
        public Builder endpoint(String endpoint) {
            this.endpoint = endpoint;
            return this;
        }

        @Override
        public Subscription build() {
            return new Subscription(this);
        }
    }
}
