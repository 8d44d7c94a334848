/*
 * Reads a ListGroups XML response from a StAX event stream into a ListGroupsResponse holding
 * groups, a truncation flag and a marker. unmarshall runs a single event loop. On a Groups start
 * it allocates a list, it appends each member parsed by GroupUnmarshaller, and it sets the flag
 * and marker as their elements are met. Both the end-of-document and end-of-element exits copy the
 * list into the builder before building. getInstance returns one shared instance, since calls keep
 * all state locally.
 */
package software.amazon.awssdk.services.iam.transform;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.events.XMLEvent;

import software.amazon.awssdk.core.runtime.transform.SimpleTypeStaxUnmarshallers;
import software.amazon.awssdk.core.runtime.transform.StaxUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.iam.model.Group;
import software.amazon.awssdk.services.iam.model.ListGroupsResponse;

public class ListGroupsResponseUnmarshaller implements Unmarshaller<ListGroupsResponse, StaxUnmarshallerContext> {

    @Override
    public ListGroupsResponse unmarshall(StaxUnmarshallerContext context) throws Exception {
        ListGroupsResponse.Builder listGroupsResponse = ListGroupsResponse.builder();
        int originalDepth = context.getCurrentDepth();
        // Matching depth is the start depth plus one, or plus three at the document start: 0 gives
        // 3.
        int targetDepth = originalDepth + 1;
        if (context.isStartOfDocument())
            targetDepth += 2;

        // Remains null when the response has no Groups element, and that null is what the builder
        // receives.
        List<Group> groups = null;
        while (true) {
            XMLEvent xmlEvent = context.nextEvent();

            if (xmlEvent.isEndDocument()) {
                listGroupsResponse.groups(groups);

                return listGroupsResponse.build();
            }

            if (xmlEvent.isAttribute() || xmlEvent.isStartElement()) {

                // Tested ahead of Groups/member so the list exists before its first member is
                // appended.
                if (context.testExpression("Groups", targetDepth)) {
                    groups = new ArrayList<>();
                    continue;
                }

                if (context.testExpression("Groups/member", targetDepth)) {
                    groups.add(GroupUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }

                if (context.testExpression("IsTruncated", targetDepth)) {
                    listGroupsResponse.isTruncated(SimpleTypeStaxUnmarshallers.BooleanUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }

                if (context.testExpression("Marker", targetDepth)) {
                    listGroupsResponse.marker(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }

            } else if (xmlEvent.isEndElement()) {
                // This closes the response when the element parsing began in ends; deeper end tags
                // are passed over.
                if (context.getCurrentDepth() < originalDepth) {

                    listGroupsResponse.groups(groups);

                    return listGroupsResponse.build();
                }
            }
        }
    }

    private static final ListGroupsResponseUnmarshaller INSTANCE = new ListGroupsResponseUnmarshaller();

    public static ListGroupsResponseUnmarshaller getInstance() {
        return INSTANCE;
    }
}
