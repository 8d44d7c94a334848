/*
 * Reads one PolicyRole from StAX events by copying RoleName and RoleId children into a builder and
 * passing over anything else. It stops at the end of the document or when an end element takes the
 * depth below where it began, and returns the built role. Each call builds a new object, so
 * repeated calls do not share results.
 */
package software.amazon.awssdk.services.iam.transform;

import javax.xml.stream.events.XMLEvent;

import software.amazon.awssdk.core.runtime.transform.SimpleTypeStaxUnmarshallers;
import software.amazon.awssdk.core.runtime.transform.StaxUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.iam.model.PolicyRole;

/**
 * Reads one PolicyRole. It holds no state, so a single instance is shared.
 */
public class PolicyRoleUnmarshaller implements Unmarshaller<PolicyRole, StaxUnmarshallerContext> {

    @Override
    public PolicyRole unmarshall(StaxUnmarshallerContext context) throws Exception {
        PolicyRole.Builder policyRole = PolicyRole.builder();

        // Saved so the loop can detect when the role's parent element has closed.
        int originalDepth = context.getCurrentDepth();
        int targetDepth = originalDepth + 1;
        // Fields are one level deeper when the read starts at the document's top. A start depth of
        // 0 means targetDepth 2; a nested start at 3 means 4.
        if (context.isStartOfDocument())
            targetDepth += 1;

        while (true) {
            XMLEvent xmlEvent = context.nextEvent();

            // If the events end before the role closes, the partial role is returned rather than
            // an error.
            if (xmlEvent.isEndDocument())
                return policyRole.build();

            if (xmlEvent.isAttribute() || xmlEvent.isStartElement()) {

                // The name is compared at targetDepth only, so a RoleName nested deeper does not
                // match here.
                if (context.testExpression("RoleName", targetDepth)) {
                    policyRole.roleName(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }

                if (context.testExpression("RoleId", targetDepth)) {
                    policyRole.roleId(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }
            } else if (xmlEvent.isEndElement()) {
                // A return happens only when the depth falls below the starting level, not at each
                // child's end tag.
                if (context.getCurrentDepth() < originalDepth) {
                    return policyRole.build();
                }
            }
        }
    }

    /**
     * getInstance returns this one object every time.
     */
    private static final PolicyRoleUnmarshaller INSTANCE = new PolicyRoleUnmarshaller();

    public static PolicyRoleUnmarshaller getInstance() {
        return INSTANCE;
    }
}
