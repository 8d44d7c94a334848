/*
 * Immutable request that adds an optional page token to the base SNS request fields. Instances
 * come only from the builder. toBuilder copies an existing request, base fields and token alike,
 * back into a builder, so a caller can change the token and build the request for the following
 * page.
 */
package software.amazon.awssdk.services.sns.model;

import software.amazon.awssdk.utils.builder.CopyableBuilder;
import software.amazon.awssdk.utils.builder.ToCopyableBuilder;

/**
 * Lists the subscriptions, a page at a time.
 */
public class ListSubscriptionsRequest extends SNSRequest
        implements ToCopyableBuilder<ListSubscriptionsRequest.Builder, ListSubscriptionsRequest> {
    /**
     * When this is null, the marshaller sends no NextToken parameter; it adds the parameter only
     * when the token is non-null.
     */
    private final String nextToken;

    private ListSubscriptionsRequest(BuilderImpl builder) {
        super(builder);
        this.nextToken = builder.nextToken;
    }

    public String nextToken() {
        return nextToken;
    }

    @Override
    public Builder toBuilder() {
        return new BuilderImpl(this);
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SNSRequest.Builder, CopyableBuilder<Builder, ListSubscriptionsRequest> {
        Builder nextToken(String nextToken);
    }

    static final class BuilderImpl extends SNSRequest.BuilderImpl implements Builder {
        private String nextToken;

        private BuilderImpl() {
        }

        /**
         * Calls super first so the base request fields are copied before the token.
         */
        private BuilderImpl(ListSubscriptionsRequest model) {
            super(model);
            nextToken(model.nextToken);
        }

        @Override
        public Builder nextToken(String nextToken) {
            this.nextToken = nextToken;
            return this;
        }

        @Override
        public ListSubscriptionsRequest build() {
            return new ListSubscriptionsRequest(this);
        }
    }
}
