/*
 * Immutable value for one event subscription, holding its custSubscriptionId and status as plain
 * strings. Unlike the request and response types it has no service base class: its builder
 * implements SdkBuilder directly. build() takes whatever the setters last stored and leaves unset
 * fields null.
 */
package software.amazon.awssdk.services.redshift.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class EventSubscription {
    private final String custSubscriptionId;
    private final String status;

    private EventSubscription(BuilderImpl builder) {
        this.custSubscriptionId = builder.custSubscriptionId;
        this.status = builder.status;
    }

    public String custSubscriptionId() {
        return custSubscriptionId;
    }

    public String status() {
        return status;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, EventSubscription> {
        Builder custSubscriptionId(String custSubscriptionId);

        Builder status(String status);
    }

    /**
     * Setters return this so calls chain; each call replaces the earlier value, so a repeated
     * setter keeps only the last one.
     */
    static final class BuilderImpl implements Builder {
        private String custSubscriptionId;
        private String status;

        @Override
        public Builder custSubscriptionId(String custSubscriptionId) {
            this.custSubscriptionId = custSubscriptionId;
            return this;
        }

        @Override
        public Builder status(String status) {
            this.status = status;
            return this;
        }

        @Override
        public EventSubscription build() {
            return new EventSubscription(this);
        }
    }
}
