/*
 * Immutable value holding only a topic ARN, built through its builder. TopicUnmarshaller sets the
 * ARN only when a TopicArn element is read, so topicArn() may return null.
 */
package software.amazon.awssdk.services.sns.model;

import software.amazon.awssdk.utils.builder.SdkBuilder;

/**
 * A topic, known by its ARN.
 */
public class Topic {
    private final String topicArn;

    private Topic(BuilderImpl builder) {
        this.topicArn = builder.topicArn;
    }

    public String topicArn() {
        return topicArn;
    }

    public static Builder builder() {
        return new BuilderImpl();
    }

    public interface Builder extends SdkBuilder<Builder, Topic> {
        Builder topicArn(String topicArn);
    }

    static final class BuilderImpl implements Builder {
        private String topicArn;

        @Override
        public Builder topicArn(String topicArn) {
            this.topicArn = topicArn;
            return this;
        }

        @Override
        public Topic build() {
            return new Topic(this);
        }
    }
}
