/*
 * Immutable request for one page of topics, shaped like the subscriptions request: the base SNS
 * fields plus an optional token. toBuilder copies it back into a builder so the token can be
 * swapped when asking for the following page.
 */
package software.amazon.awssdk.services.sns.model;

import software.amazon.awssdk.utils.builder.CopyableBuilder;
import software.amazon.awssdk.utils.builder.ToCopyableBuilder;

/**
 * Lists the topics, a page at a time.
 */
public class ListTopicsRequest extends SNSRequest
        implements ToCopyableBuilder<ListTopicsRequest.Builder, ListTopicsRequest> {
    /**
     * When this is left null, the marshaller omits the NextToken parameter entirely.
     */
    private final String nextToken;

    private ListTopicsRequest(BuilderImpl builder) {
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

    public interface Builder extends SNSRequest.Builder, CopyableBuilder<Builder, ListTopicsRequest> {
        Builder nextToken(String nextToken);
    }

    static final class BuilderImpl extends SNSRequest.BuilderImpl implements Builder {
        private String nextToken;

        private BuilderImpl() {
        }

        /**
         * super copies the base fields before the token is copied here.
         */
        private BuilderImpl(ListTopicsRequest model) {
            super(model);
            nextToken(model.nextToken);
        }

        @Override
        public Builder nextToken(String nextToken) {
            this.nextToken = nextToken;
            return this;
        }

        @Override
        public ListTopicsRequest build() {
            return new ListTopicsRequest(this);
        }
    }
}
