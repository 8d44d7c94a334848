/*
 * Immutable result of one ListTopics page, filled field by field by the response unmarshaller
 * through its builder. There is no toBuilder.
 */
package software.amazon.awssdk.services.sns.model;

import java.util.List;

import software.amazon.awssdk.utils.builder.SdkBuilder;

public class ListTopicsResponse extends SNSResponse {
    /**
     * Kept by reference exactly as passed to the builder. It is null, not empty, when the response
     * had no Topics element.
     */
    private final List<Topic> topics;
    private final String nextToken;

    private ListTopicsResponse(BuilderImpl builder) {
        super(builder);
        this.topics = builder.topics;
        this.nextToken = builder.nextToken;
    }

    public List<Topic> topics() {
        return topics;
    }

    /** Null on the last page. */
    public String nextToken() {
        return nextToken;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SNSResponse.Builder, SdkBuilder<Builder, ListTopicsResponse> {
        Builder topics(List<Topic> topics);

        Builder nextToken(String nextToken);
    }

    static final class BuilderImpl extends SNSResponse.BuilderImpl implements Builder {
        private List<Topic> topics;
        private String nextToken;

        @Override
        public Builder topics(List<Topic> topics) {
            this.topics = topics;
            return this;
        }

        @Override
        public Builder nextToken(String nextToken) {
            this.nextToken = nextToken;
            return this;
        }

        @Override
        public ListTopicsResponse build() {
            return new ListTopicsResponse(this);
        }
    }
}
