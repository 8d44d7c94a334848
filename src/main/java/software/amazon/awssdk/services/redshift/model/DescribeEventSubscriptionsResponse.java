/*
 * Immutable result of listing event subscriptions: one page of EventSubscription values and the
 * marker for the next page. DescribeEventSubscriptionsResponseUnmarshaller fills the builder while
 * it reads the reply, then calls build(), which takes the builder's current values into final
 * fields. There is no toBuilder, so a response is only made from a fresh builder.
 */
package software.amazon.awssdk.services.redshift.model;

import java.util.List;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class DescribeEventSubscriptionsResponse extends RedshiftResponse {
    /**
     * Null when the reply had no EventSubscriptionsList element, and empty when it had one with no
     * entries.
     */
    private final List<EventSubscription> eventSubscriptionsList;
    /**
     * Null when the reply had no Marker element; a value here can be set as the marker of the next
     * DescribeEventSubscriptionsRequest.
     */
    private final String marker;

    private DescribeEventSubscriptionsResponse(BuilderImpl builder) {
        super(builder);
        this.eventSubscriptionsList = builder.eventSubscriptionsList;
        this.marker = builder.marker;
    }

    public List<EventSubscription> eventSubscriptionsList() {
        return eventSubscriptionsList;
    }

    public String marker() {
        return marker;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends RedshiftResponse.Builder, SdkBuilder<Builder, DescribeEventSubscriptionsResponse> {
        Builder eventSubscriptionsList(List<EventSubscription> eventSubscriptionsList);

        Builder marker(String marker);
    }

    static final class BuilderImpl extends RedshiftResponse.BuilderImpl implements Builder {
        private List<EventSubscription> eventSubscriptionsList;
        private String marker;

        @Override
        public Builder eventSubscriptionsList(List<EventSubscription> eventSubscriptionsList) {
            this.eventSubscriptionsList = eventSubscriptionsList;
            return this;
        }

        @Override
        public Builder marker(String marker) {
            this.marker = marker;
            return this;
        }

        @Override
        public DescribeEventSubscriptionsResponse build() {
            return new DescribeEventSubscriptionsResponse(this);
        }
    }
}
