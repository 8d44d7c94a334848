/*
 * Reads a ListGroupsForUser XML response from a StAX event stream into a
 * ListGroupsForUserResponse. unmarshall consumes events one by one. A Groups start opens a list,
 * GroupUnmarshaller parses each member into it, and IsTruncated and Marker go straight to the
 * builder through the simple-type unmarshallers. The list is set and the response built either at
 * end of document or when the depth falls below where parsing started. No state outlives a call,
 * so one instance from getInstance is shared.
 */
package software.amazon.awssdk.services.iam.transform;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.events.XMLEvent;

import software.amazon.awssdk.core.runtime.transform.SimpleTypeStaxUnmarshallers;
import software.amazon.awssdk.core.runtime.transform.StaxUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.iam.model.Group;
import software.amazon.awssdk.services.iam.model.ListGroupsForUserResponse;

public class ListGroupsForUserResponseUnmarshaller implements Unmarshaller<ListGroupsForUserResponse, StaxUnmarshallerContext> {

    @Override
    public ListGroupsForUserResponse unmarshall(StaxUnmarshallerContext context) throws Exception {
        ListGroupsForUserResponse.Builder listGroupsForUserResponse = ListGroupsForUserResponse.builder();
        int originalDepth = context.getCurrentDepth();
        // Example: a call at the document start with depth 0 matches fields at depth 3, while a
        // nested call at depth 1 matches them at depth 2.
        int targetDepth = originalDepth + 1;
        if (context.isStartOfDocument())
            targetDepth += 2;

        // If no Groups element arrives, this stays null and the response gets a null group list.
        List<Group> groups = null;
        while (true) {
            XMLEvent xmlEvent = context.nextEvent();

            if (xmlEvent.isEndDocument()) {
                listGroupsForUserResponse.groups(groups);

                return listGroupsForUserResponse.build();
            }

            if (xmlEvent.isAttribute() || xmlEvent.isStartElement()) {

                if (context.testExpression("Groups", targetDepth)) {
                    groups = new ArrayList<>();
                    continue;
                }

                // GroupUnmarshaller reads the whole member element before control returns here, so
                // the loop resumes after that group.
                if (context.testExpression("Groups/member", targetDepth)) {
                    groups.add(GroupUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }

                if (context.testExpression("IsTruncated", targetDepth)) {
                    listGroupsForUserResponse.isTruncated(SimpleTypeStaxUnmarshallers.BooleanUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }

                if (context.testExpression("Marker", targetDepth)) {
                    listGroupsForUserResponse.marker(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }

            } else if (xmlEvent.isEndElement()) {
                // End tags inside the response keep the depth at or above originalDepth; only the
                // closing of the starting element stops the loop.
                if (context.getCurrentDepth() < originalDepth) {

                    listGroupsForUserResponse.groups(groups);

                    return listGroupsForUserResponse.build();
                }
            }
        }
    }

    private static final ListGroupsForUserResponseUnmarshaller INSTANCE = new ListGroupsForUserResponseUnmarshaller();

    public static ListGroupsForUserResponseUnmarshaller getInstance() {
        return INSTANCE;
    }
}
