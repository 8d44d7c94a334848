/*
 * Converts the StAX event stream of a ListRolesResponse into the response object. Each pass reads
 * one event. Start events are checked against Roles, Roles/member, IsTruncated and Marker in turn
 * at targetDepth, and the first match handles the event and moves on. Roles are built by the Role
 * unmarshaller and gathered in a local list that reaches the builder only when parsing stops.
 */
package software.amazon.awssdk.services.iam.transform;

import javax.xml.stream.events.XMLEvent;

import software.amazon.awssdk.core.runtime.transform.SimpleTypeStaxUnmarshallers;
import software.amazon.awssdk.core.runtime.transform.StaxUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.iam.model.ListRolesResponse;
import software.amazon.awssdk.services.iam.model.Role;

public class ListRolesResponseUnmarshaller implements Unmarshaller<ListRolesResponse, StaxUnmarshallerContext> {

    @Override
    public ListRolesResponse unmarshall(StaxUnmarshallerContext context) throws Exception {
        ListRolesResponse.Builder listRolesResponse = ListRolesResponse.builder();

        int originalDepth = context.getCurrentDepth();
        int targetDepth = originalDepth + 1;
        // The extra two levels apply only when the context begins at the document itself. Starting
        // on an inner element keeps the target one level below originalDepth.
        if (context.isStartOfDocument())
            targetDepth += 2;

        java.util.List<Role> roles = null;

        while (true) {
            XMLEvent xmlEvent = context.nextEvent();

            if (xmlEvent.isEndDocument()) {
                listRolesResponse.roles(roles);
                return listRolesResponse.build();
            }

            if (xmlEvent.isAttribute() || xmlEvent.isStartElement()) {
                if (context.testExpression("Roles", targetDepth)) {
                    // Assigning a new list here discards any roles gathered under an earlier Roles
                    // element.
                    roles = new java.util.ArrayList<>();
                    continue;
                }
                if (context.testExpression("Roles/member", targetDepth)) {
                    roles.add(RoleUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }
                if (context.testExpression("IsTruncated", targetDepth)) {
                    listRolesResponse.isTruncated(SimpleTypeStaxUnmarshallers.BooleanUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }
                if (context.testExpression("Marker", targetDepth)) {
                    listRolesResponse.marker(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }

            } else if (xmlEvent.isEndElement()) {
                if (context.getCurrentDepth() < originalDepth) {
                    listRolesResponse.roles(roles);
                    return listRolesResponse.build();
                }
            }
        }
    }

    private static final ListRolesResponseUnmarshaller INSTANCE = new ListRolesResponseUnmarshaller();

    public static ListRolesResponseUnmarshaller getInstance() {
        // All callers share this instance, and unmarshall keeps its per-call state in locals.
        return INSTANCE;
    }
}
