/*
 * Builds a DescribeEventSubscriptionsResponse from the StAX events of a reply. It scans from the
 * entry depth for EventSubscriptionsList, its EventSubscription entries and Marker, all at one
 * target depth. Entries are collected through EventSubscriptionUnmarshaller into a local list,
 * which is attached to the builder just before building. It stops at document end or when the
 * element it started in closes, and it ignores any other element.
 */
package software.amazon.awssdk.services.redshift.transform;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.events.XMLEvent;

import software.amazon.awssdk.core.runtime.transform.SimpleTypeStaxUnmarshallers;
import software.amazon.awssdk.core.runtime.transform.StaxUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.redshift.model.DescribeEventSubscriptionsResponse;
import software.amazon.awssdk.services.redshift.model.EventSubscription;

/**
 * Reads a DescribeEventSubscriptions reply: one page of subscriptions and the marker of the next.
 */
public class DescribeEventSubscriptionsResponseUnmarshaller
        implements Unmarshaller<DescribeEventSubscriptionsResponse, StaxUnmarshallerContext> {

    @Override
    public DescribeEventSubscriptionsResponse unmarshall(StaxUnmarshallerContext context) throws Exception {
        DescribeEventSubscriptionsResponse.Builder describeEventSubscriptionsResponse =
                DescribeEventSubscriptionsResponse.builder();

        // Starting at document depth 0 yields target depth 3; starting at depth 2 inside an
        // element yields 3 too.
        int originalDepth = context.getCurrentDepth();
        // From the document start the fields sit inside the Response and Result wrappers.
        int targetDepth = originalDepth + 1;
        if (context.isStartOfDocument())
            targetDepth += 2;

        // Left null when the reply has no list element; an empty one gives an empty list.
        List<EventSubscription> eventSubscriptionsList = null;
        while (true) {
            XMLEvent xmlEvent = context.nextEvent();

            // The list is attached at both exits, so the entries read are kept however the loop
            // ends.
            if (xmlEvent.isEndDocument()) {
                describeEventSubscriptionsResponse.eventSubscriptionsList(eventSubscriptionsList);
                return describeEventSubscriptionsResponse.build();
            }

            if (xmlEvent.isAttribute() || xmlEvent.isStartElement()) {

                // The list element opens a new empty list; if it appears twice, the entries read
                // under the first one are dropped.
                if (context.testExpression("EventSubscriptionsList", targetDepth)) {
                    eventSubscriptionsList = new ArrayList<>();
                    continue;
                }
                // EventSubscriptionUnmarshaller reads the whole entry, and the result is appended
                // in document order.
                if (context.testExpression("EventSubscriptionsList/EventSubscription", targetDepth)) {
                    eventSubscriptionsList.add(EventSubscriptionUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }

                // Without a Marker element, the response's marker stays null.
                if (context.testExpression("Marker", targetDepth)) {
                    describeEventSubscriptionsResponse.marker(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance()
                            .unmarshall(context));
                    continue;
                }
            } else if (xmlEvent.isEndElement()) {
                // An end element below the entry depth ends the element this reply was read from.
                if (context.getCurrentDepth() < originalDepth) {
                    describeEventSubscriptionsResponse.eventSubscriptionsList(eventSubscriptionsList);
                    return describeEventSubscriptionsResponse.build();
                }
            }
        }
    }

    private static final DescribeEventSubscriptionsResponseUnmarshaller INSTANCE =
            new DescribeEventSubscriptionsResponseUnmarshaller();

    public static DescribeEventSubscriptionsResponseUnmarshaller getInstance() {
        return INSTANCE;
    }
}
