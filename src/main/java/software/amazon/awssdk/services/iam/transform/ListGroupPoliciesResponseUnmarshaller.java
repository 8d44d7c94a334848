/*
 * Reads a ListGroupPolicies XML response from a StAX event stream into a ListGroupPoliciesResponse
 * of policy names, a truncation flag and a marker. unmarshall loops over events and matches start
 * elements against relative paths at one target depth. A PolicyNames start opens a list, and each
 * member is read as text and appended in document order. The builder receives the list and is
 * built when the document ends or the starting element closes. Because each call keeps only local
 * state, getInstance returns one shared instance.
 */
package software.amazon.awssdk.services.iam.transform;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.events.XMLEvent;

import software.amazon.awssdk.core.runtime.transform.SimpleTypeStaxUnmarshallers;
import software.amazon.awssdk.core.runtime.transform.StaxUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.iam.model.ListGroupPoliciesResponse;

public class ListGroupPoliciesResponseUnmarshaller implements Unmarshaller<ListGroupPoliciesResponse, StaxUnmarshallerContext> {

    @Override
    public ListGroupPoliciesResponse unmarshall(StaxUnmarshallerContext context) throws Exception {
        ListGroupPoliciesResponse.Builder listGroupPoliciesResponse = ListGroupPoliciesResponse.builder();
        int originalDepth = context.getCurrentDepth();
        // Target depth is one level under the start, plus two more at the document start, so 0
        // becomes 3 and a nested start at 4 becomes 5.
        int targetDepth = originalDepth + 1;
        if (context.isStartOfDocument())
            targetDepth += 2;

        // Null until PolicyNames starts; with no such element the response carries a null list,
        // not an empty one.
        List<String> policyNames = null;
        while (true) {
            XMLEvent xmlEvent = context.nextEvent();

            if (xmlEvent.isEndDocument()) {
                listGroupPoliciesResponse.policyNames(policyNames);

                return listGroupPoliciesResponse.build();
            }

            if (xmlEvent.isAttribute() || xmlEvent.isStartElement()) {

                if (context.testExpression("PolicyNames", targetDepth)) {
                    policyNames = new ArrayList<>();
                    continue;
                }

                if (context.testExpression("PolicyNames/member", targetDepth)) {
                    // Names are plain strings, so each member goes through the string unmarshaller
                    // rather than a model unmarshaller.
                    policyNames.add(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }

                if (context.testExpression("IsTruncated", targetDepth)) {
                    listGroupPoliciesResponse.isTruncated(SimpleTypeStaxUnmarshallers.BooleanUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }

                if (context.testExpression("Marker", targetDepth)) {
                    listGroupPoliciesResponse.marker(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }

            } else if (xmlEvent.isEndElement()) {
                // Only an end tag that takes the depth below originalDepth ends the parse; end
                // tags of fields and members stay deeper and are ignored.
                if (context.getCurrentDepth() < originalDepth) {

                    listGroupPoliciesResponse.policyNames(policyNames);

                    return listGroupPoliciesResponse.build();
                }
            }
        }
    }

    private static final ListGroupPoliciesResponseUnmarshaller INSTANCE = new ListGroupPoliciesResponseUnmarshaller();

    public static ListGroupPoliciesResponseUnmarshaller getInstance() {
        return INSTANCE;
    }
}
