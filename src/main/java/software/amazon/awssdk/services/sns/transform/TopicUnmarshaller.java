/*
 * Reads one Topic from StAX events, taking the string in a TopicArn element at the target depth
 * and ignoring anything else. It returns when an end element drops below the starting depth or the
 * document ends.
 */
package software.amazon.awssdk.services.sns.transform;

import javax.xml.stream.events.XMLEvent;

import software.amazon.awssdk.core.runtime.transform.SimpleTypeStaxUnmarshallers;
import software.amazon.awssdk.core.runtime.transform.StaxUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.sns.model.Topic;

/**
 * Reads one Topic. It holds no state, so a single instance is shared.
 */
public class TopicUnmarshaller implements Unmarshaller<Topic, StaxUnmarshallerContext> {

    @Override
    public Topic unmarshall(StaxUnmarshallerContext context) throws Exception {
        Topic.Builder topic = Topic.builder();

        int originalDepth = context.getCurrentDepth();
        // Fields are matched one level below the current element, or two levels when called at the
        // start of the document, so depth 0 gives target 2.
        int targetDepth = originalDepth + 1;
        if (context.isStartOfDocument())
            targetDepth += 1;

        while (true) {
            XMLEvent xmlEvent = context.nextEvent();

            if (xmlEvent.isEndDocument())
                return topic.build();

            if (xmlEvent.isAttribute() || xmlEvent.isStartElement()) {

                if (context.testExpression("TopicArn", targetDepth)) {
                    topic.topicArn(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }
            } else if (xmlEvent.isEndElement()) {
                // If no TopicArn was read, the Topic is still built, with a null ARN.
                if (context.getCurrentDepth() < originalDepth) {
                    return topic.build();
                }
            }
        }
    }

    private static final TopicUnmarshaller INSTANCE = new TopicUnmarshaller();

    public static TopicUnmarshaller getInstance() {
        return INSTANCE;
    }
}
