/*
 * Reads one Subscription from StAX events, starting at the element the caller is positioned on,
 * such as a list member. It copies SubscriptionArn, TopicArn, Protocol and Endpoint as strings
 * when they appear at the target depth and ignores other elements. It returns once the stream
 * closes the starting element or the document ends.
 */
package software.amazon.awssdk.services.sns.transform;

import javax.xml.stream.events.XMLEvent;

import software.amazon.awssdk.core.runtime.transform.SimpleTypeStaxUnmarshallers;
import software.amazon.awssdk.core.runtime.transform.StaxUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.sns.model.Subscription;

/**
 * Reads one Subscription. It holds no state, so a single instance is shared.
 */
public class SubscriptionUnmarshaller implements Unmarshaller<Subscription, StaxUnmarshallerContext> {

    @Override
    public Subscription unmarshall(StaxUnmarshallerContext context) throws Exception {
        Subscription.Builder subscription = Subscription.builder();

        int originalDepth = context.getCurrentDepth();
        // Fields are matched one level below the current element. At document start only one extra
        // level is added, not the two used by the list unmarshallers, so depth 0 gives target 2.
        int targetDepth = originalDepth + 1;
        if (context.isStartOfDocument())
            targetDepth += 1;

        while (true) {
            XMLEvent xmlEvent = context.nextEvent();

            if (xmlEvent.isEndDocument())
                return subscription.build();

            if (xmlEvent.isAttribute() || xmlEvent.isStartElement()) {

                // Each field is set only if its element appears, and a repeated element overwrites
                // the earlier value.
                if (context.testExpression("SubscriptionArn", targetDepth)) {
                    subscription.subscriptionArn(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance()
                            .unmarshall(context));
                    continue;
                }

                if (context.testExpression("TopicArn", targetDepth)) {
                    subscription.topicArn(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance()
                            .unmarshall(context));
                    continue;
                }

                if (context.testExpression("Protocol", targetDepth)) {
                    subscription.protocol(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance()
                            .unmarshall(context));
                    continue;
                }

                if (context.testExpression("Endpoint", targetDepth)) {
                    subscription.endpoint(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance()
                            .unmarshall(context));
                    continue;
                }
            } else if (xmlEvent.isEndElement()) {
                // Leaving the starting depth returns control to the caller's loop, which then
                // keeps reading events for further members or fields.
                if (context.getCurrentDepth() < originalDepth) {
                    return subscription.build();
                }
            }
        }
    }

    private static final SubscriptionUnmarshaller INSTANCE = new SubscriptionUnmarshaller();

    public static SubscriptionUnmarshaller getInstance() {
        return INSTANCE;
    }
}
