/*
 * Immutable result of one ListSubscriptions page, filled by the response unmarshaller through the
 * builder. It has no toBuilder, so a response is only ever built fresh.
 */
package software.amazon.awssdk.services.sns.model;

import java.util.List;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class ListSubscriptionsResponse extends SNSResponse {
    /**
     * Held by reference exactly as handed to the builder, with no copy made. It is null when the
     * response carried no Subscriptions element, so check it before iterating.
     */
    private final List<Subscription> subscriptions;
    private final String nextToken;

    private ListSubscriptionsResponse(BuilderImpl builder) {
        super(builder);
        this.subscriptions = builder.subscriptions;
        this.nextToken = builder.nextToken;
    }

    public List<Subscription> subscriptions() {
        return subscriptions;
    }

    /** Null on the last page. */
    public String nextToken() {
        return nextToken;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SNSResponse.Builder, SdkBuilder<Builder, ListSubscriptionsResponse> {
        Builder subscriptions(List<Subscription> subscriptions);

        Builder nextToken(String nextToken);
    }

    static final class BuilderImpl extends SNSResponse.BuilderImpl implements Builder {
        private List<Subscription> subscriptions;
        private String nextToken;

        @Override
        public Builder subscriptions(List<Subscription> subscriptions) {
            this.subscriptions = subscriptions;
            return this;
        }

        @Override
        public Builder nextToken(String nextToken) {
            this.nextToken = nextToken;
            return this;
        }

        @Override
        public ListSubscriptionsResponse build() {
            return new ListSubscriptionsResponse(this);
        }
    }
}
