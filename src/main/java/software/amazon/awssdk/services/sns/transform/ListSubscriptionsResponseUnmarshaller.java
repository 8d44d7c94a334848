/*
 * Reads a ListSubscriptions XML response from a StAX event stream into a response object. It walks
 * events from the current position and recognizes three elements at a fixed target depth:
 * Subscriptions, each Subscriptions/member (handed to SubscriptionUnmarshaller), and NextToken.
 * Every other element is ignored. It stops at the end of the document, or when an end element
 * takes the stream above the depth where it started.
 */
package software.amazon.awssdk.services.sns.transform;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.events.XMLEvent;

import software.amazon.awssdk.core.runtime.transform.SimpleTypeStaxUnmarshallers;
import software.amazon.awssdk.core.runtime.transform.StaxUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.sns.model.Subscription;
import software.amazon.awssdk.services.sns.model.ListSubscriptionsResponse;

/**
 * Reads a ListSubscriptions response with its subscriptions and token.
 * It holds no state, so one instance is shared.
 */
public class ListSubscriptionsResponseUnmarshaller
        implements Unmarshaller<ListSubscriptionsResponse, StaxUnmarshallerContext> {

    @Override
    public ListSubscriptionsResponse unmarshall(StaxUnmarshallerContext context) throws Exception {
        ListSubscriptionsResponse.Builder listSubscriptionsResponse = ListSubscriptionsResponse.builder();

        int originalDepth = context.getCurrentDepth();
        // Fields are matched one level below the current element. When the call begins at the
        // start of the document, the target goes two levels further, so starting at depth 0 fields
        // are matched at depth 3.
        int targetDepth = originalDepth + 1;
        if (context.isStartOfDocument())
            targetDepth += 2;

        // Stays null unless a Subscriptions element is seen, and in that case null is what reaches
        // the response.
        List<Subscription> subscriptions = null;
        while (true) {
            XMLEvent xmlEvent = context.nextEvent();

            if (xmlEvent.isEndDocument()) {
                listSubscriptionsResponse.subscriptions(subscriptions);
                return listSubscriptionsResponse.build();
            }

            if (xmlEvent.isAttribute() || xmlEvent.isStartElement()) {

                if (context.testExpression("Subscriptions", targetDepth)) {
                    // Each Subscriptions element starts a fresh list, so a second such element
                    // would drop the members read so far.
                    subscriptions = new ArrayList<>();
                    continue;
                }
                if (context.testExpression("Subscriptions/member", targetDepth)) {
                    subscriptions.add(SubscriptionUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }

                if (context.testExpression("NextToken", targetDepth)) {
                    listSubscriptionsResponse.nextToken(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance()
                            .unmarshall(context));
                    continue;
                }
            } else if (xmlEvent.isEndElement()) {
                if (context.getCurrentDepth() < originalDepth) {
                    listSubscriptionsResponse.subscriptions(subscriptions);
                    return listSubscriptionsResponse.build();
                }
            }
        }
    }

    private static final ListSubscriptionsResponseUnmarshaller INSTANCE = new ListSubscriptionsResponseUnmarshaller();

    public static ListSubscriptionsResponseUnmarshaller getInstance() {
        return INSTANCE;
    }
}
