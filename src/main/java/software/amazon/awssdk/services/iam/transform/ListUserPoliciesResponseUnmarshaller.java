/*
 * Turns the StAX events of a ListUserPolicies reply into a ListUserPoliciesResponse by reading
 * events until the enclosing element or the document ends. The paging flag and marker go into the
 * builder as soon as they are read. Policy names are collected in a local list, which is handed to
 * the builder once, at whichever exit is reached first. All callers share one instance.
 */
package software.amazon.awssdk.services.iam.transform;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.events.XMLEvent;

import software.amazon.awssdk.core.runtime.transform.SimpleTypeStaxUnmarshallers;
import software.amazon.awssdk.core.runtime.transform.StaxUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.iam.model.ListUserPoliciesResponse;

/**
 * Reads a ListUserPolicies response with its policy names and paging fields, as
 * ListGroupPoliciesResponseUnmarshaller does for groups.
 */
public class ListUserPoliciesResponseUnmarshaller implements Unmarshaller<ListUserPoliciesResponse, StaxUnmarshallerContext> {

    @Override
    public ListUserPoliciesResponse unmarshall(StaxUnmarshallerContext context) throws Exception {
        ListUserPoliciesResponse.Builder listUserPoliciesResponse = ListUserPoliciesResponse.builder();

        // The depth at entry marks where to stop: once an end element drops the depth below it,
        // the reply's element has closed.
        int originalDepth = context.getCurrentDepth();
        int targetDepth = originalDepth + 1;
        // At the start of a document the fields sit two levels further down. With a start depth of
        // 0, targetDepth becomes 0 + 1 + 2 = 3.
        if (context.isStartOfDocument())
            targetDepth += 2;

        // Stays null when no PolicyNames element appears, so the response is then built with null
        // names rather than an empty list.
        List<String> policyNames = null;
        while (true) {
            XMLEvent xmlEvent = context.nextEvent();

            if (xmlEvent.isEndDocument()) {
                listUserPoliciesResponse.policyNames(policyNames);
                return listUserPoliciesResponse.build();
            }

            if (xmlEvent.isAttribute() || xmlEvent.isStartElement()) {

                // The container is matched before its members, so the list exists first and each
                // later member element is appended to it in document order.
                if (context.testExpression("PolicyNames", targetDepth)) {
                    policyNames = new ArrayList<>();
                    continue;
                }

                if (context.testExpression("PolicyNames/member", targetDepth)) {
                    policyNames.add(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }

                if (context.testExpression("IsTruncated", targetDepth)) {
                    listUserPoliciesResponse.isTruncated(SimpleTypeStaxUnmarshallers.BooleanUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }

                if (context.testExpression("Marker", targetDepth)) {
                    listUserPoliciesResponse.marker(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }
            } else if (xmlEvent.isEndElement()) {
                // End elements of fields keep the depth at or above originalDepth. Only the close
                // of the enclosing element ends the read.
                if (context.getCurrentDepth() < originalDepth) {
                    listUserPoliciesResponse.policyNames(policyNames);
                    return listUserPoliciesResponse.build();
                }
            }
        }
    }

    private static final ListUserPoliciesResponseUnmarshaller INSTANCE = new ListUserPoliciesResponseUnmarshaller();

    public static ListUserPoliciesResponseUnmarshaller getInstance() {
        return INSTANCE;
    }
}
