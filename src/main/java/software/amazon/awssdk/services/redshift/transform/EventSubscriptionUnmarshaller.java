/*
 * Turns the XML events for one EventSubscription into an immutable EventSubscription. unmarshall
 * pulls events from the StaxUnmarshallerContext it is given, copies the text of the
 * CustSubscriptionId and Status children into a builder, and returns once the enclosing element
 * closes or the document ends. Each value is read by the string unmarshaller, which consumes the
 * child's text from that same context, so the loop resumes after the child.
 */
package software.amazon.awssdk.services.redshift.transform;

import javax.xml.stream.events.XMLEvent;

import software.amazon.awssdk.core.runtime.transform.SimpleTypeStaxUnmarshallers;
import software.amazon.awssdk.core.runtime.transform.StaxUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.redshift.model.EventSubscription;

/**
 * Reads one EventSubscription element. It holds no state, so a single instance is shared.
 */
public class EventSubscriptionUnmarshaller implements Unmarshaller<EventSubscription, StaxUnmarshallerContext> {

    @Override
    public EventSubscription unmarshall(StaxUnmarshallerContext context) throws Exception {
        EventSubscription.Builder eventSubscription = EventSubscription.builder();

        // Depth of the element being read; an end tag that leaves the context below this depth
        // closes the element. Children are matched one level deeper, so a start depth of 3 gives a
        // target of 4.
        int originalDepth = context.getCurrentDepth();
        int targetDepth = originalDepth + 1;
        // When reading begins at the start of the document, fields are matched one more level
        // down: a start depth of 0 gives a target of 2.
        if (context.isStartOfDocument())
            targetDepth += 1;

        while (true) {
            XMLEvent xmlEvent = context.nextEvent();

            if (xmlEvent.isEndDocument()) {
                return eventSubscription.build();
            }

            // A child with any other name matches neither test and its events are skipped. A
            // missing child leaves that field null, and a repeated child replaces the earlier
            // value, because the builder keeps only the last one set.
            if (xmlEvent.isAttribute() || xmlEvent.isStartElement()) {

                if (context.testExpression("CustSubscriptionId", targetDepth)) {
                    eventSubscription.custSubscriptionId(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance()
                            .unmarshall(context));
                    continue;
                }

                if (context.testExpression("Status", targetDepth)) {
                    eventSubscription.status(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance()
                            .unmarshall(context));
                    continue;
                }
            } else if (xmlEvent.isEndElement()) {
                if (context.getCurrentDepth() < originalDepth) {
                    return eventSubscription.build();
                }
            }
        }
    }

    private static final EventSubscriptionUnmarshaller INSTANCE = new EventSubscriptionUnmarshaller();

    public static EventSubscriptionUnmarshaller getInstance() {
        return INSTANCE;
    }
}
