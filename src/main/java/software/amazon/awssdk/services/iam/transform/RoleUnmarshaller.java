/*
 * Reads one Role from StAX events, filling the name, id and Arn from children found at targetDepth
 * and passing over anything else. The read returns when the role's enclosing element closes or the
 * document ends. Each child is matched by exact name at that single depth, so same-named elements
 * deeper in the role are not picked up.
 */
package software.amazon.awssdk.services.iam.transform;

import javax.xml.stream.events.XMLEvent;

import software.amazon.awssdk.core.runtime.transform.SimpleTypeStaxUnmarshallers;
import software.amazon.awssdk.core.runtime.transform.StaxUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.iam.model.Role;

/**
 * Reads one Role. It holds no state, so a single instance is shared.
 */
public class RoleUnmarshaller implements Unmarshaller<Role, StaxUnmarshallerContext> {

    @Override
    public Role unmarshall(StaxUnmarshallerContext context) throws Exception {
        Role.Builder role = Role.builder();

        // The depth before reading is the level whose close ends this role.
        int originalDepth = context.getCurrentDepth();
        int targetDepth = originalDepth + 1;
        // Top-level reads put fields one level further down. With depth 0 the fields are expected
        // at 2; with depth 3, at 4.
        if (context.isStartOfDocument())
            targetDepth += 1;

        while (true) {
            XMLEvent xmlEvent = context.nextEvent();

            // A stream that ends inside the role still returns what was read.
            if (xmlEvent.isEndDocument())
                return role.build();

            if (xmlEvent.isAttribute() || xmlEvent.isStartElement()) {

                // The names are checked in order. A match consumes that element's text and goes
                // straight on to the next event.
                if (context.testExpression("RoleName", targetDepth)) {
                    role.roleName(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }

                if (context.testExpression("RoleId", targetDepth)) {
                    role.roleId(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }

                if (context.testExpression("Arn", targetDepth)) {
                    role.arn(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }
            } else if (xmlEvent.isEndElement()) {
                // Only when an end element takes the depth below originalDepth is the role
                // complete and returned.
                if (context.getCurrentDepth() < originalDepth) {
                    return role.build();
                }
            }
        }
    }

    /**
     * getInstance always returns this instance.
     */
    private static final RoleUnmarshaller INSTANCE = new RoleUnmarshaller();

    public static RoleUnmarshaller getInstance() {
        return INSTANCE;
    }
}
