/*
 * Builds a ListRolePoliciesResponse from StAX events, where PolicyNames holds plain strings rather
 * than nested objects. The PolicyNames element starts a new list, each member's text is read by
 * the string unmarshaller and appended, and IsTruncated and Marker set the paging fields. Events
 * are consumed until the starting element closes or the document ends, and the list is attached to
 * the builder at either exit.
 */
package software.amazon.awssdk.services.iam.transform;

import javax.xml.stream.events.XMLEvent;

import software.amazon.awssdk.core.runtime.transform.SimpleTypeStaxUnmarshallers;
import software.amazon.awssdk.core.runtime.transform.StaxUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.iam.model.ListRolePoliciesResponse;

public class ListRolePoliciesResponseUnmarshaller implements Unmarshaller<ListRolePoliciesResponse, StaxUnmarshallerContext> {

    @Override
    public ListRolePoliciesResponse unmarshall(StaxUnmarshallerContext context) throws Exception {
        ListRolePoliciesResponse.Builder listRolePoliciesResponse = ListRolePoliciesResponse.builder();

        int originalDepth = context.getCurrentDepth();
        int targetDepth = originalDepth + 1;
        if (context.isStartOfDocument())
            targetDepth += 2;

        // Left null when no PolicyNames element arrives. A PolicyNames element with no members
        // yields an empty list instead.
        java.util.List<String> policyNames = null;

        while (true) {
            XMLEvent xmlEvent = context.nextEvent();

            if (xmlEvent.isEndDocument()) {
                listRolePoliciesResponse.policyNames(policyNames);
                return listRolePoliciesResponse.build();
            }

            if (xmlEvent.isAttribute() || xmlEvent.isStartElement()) {
                if (context.testExpression("PolicyNames", targetDepth)) {
                    policyNames = new java.util.ArrayList<>();
                    continue;
                }
                if (context.testExpression("PolicyNames/member", targetDepth)) {
                    // Names are appended as they are read, so the list keeps the order in which
                    // they appear in the response.
                    policyNames.add(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }
                if (context.testExpression("IsTruncated", targetDepth)) {
                    listRolePoliciesResponse.isTruncated(SimpleTypeStaxUnmarshallers.BooleanUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }
                if (context.testExpression("Marker", targetDepth)) {
                    listRolePoliciesResponse.marker(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }

            } else if (xmlEvent.isEndElement()) {
                // With originalDepth 3, an end tag that returns the depth to 2 ends parsing.
                if (context.getCurrentDepth() < originalDepth) {
                    listRolePoliciesResponse.policyNames(policyNames);
                    return listRolePoliciesResponse.build();
                }
            }
        }
    }

    private static final ListRolePoliciesResponseUnmarshaller INSTANCE = new ListRolePoliciesResponseUnmarshaller();

    public static ListRolePoliciesResponseUnmarshaller getInstance() {
        return INSTANCE;
    }
}
