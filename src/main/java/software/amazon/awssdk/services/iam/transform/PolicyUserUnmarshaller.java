/*
 * Reads one PolicyUser from StAX events, copying the user name and user id from children at
 * targetDepth and ignoring other events. Reading returns at the end of the document or when the
 * element enclosing the user closes. A user with neither child is still returned, with both fields
 * unset.
 */
package software.amazon.awssdk.services.iam.transform;

import javax.xml.stream.events.XMLEvent;

import software.amazon.awssdk.core.runtime.transform.SimpleTypeStaxUnmarshallers;
import software.amazon.awssdk.core.runtime.transform.StaxUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.iam.model.PolicyUser;

/**
 * Reads one PolicyUser. It holds no state, so a single instance is shared.
 */
public class PolicyUserUnmarshaller implements Unmarshaller<PolicyUser, StaxUnmarshallerContext> {

    @Override
    public PolicyUser unmarshall(StaxUnmarshallerContext context) throws Exception {
        PolicyUser.Builder policyUser = PolicyUser.builder();

        // Kept so that leaving the user's parent element can be told apart from a child closing.
        int originalDepth = context.getCurrentDepth();
        int targetDepth = originalDepth + 1;
        // A top-of-document start puts fields one level deeper, so depth 0 yields 2 and depth 2
        // yields 3.
        if (context.isStartOfDocument())
            targetDepth += 1;

        while (true) {
            XMLEvent xmlEvent = context.nextEvent();

            // Running out of events returns the partial user.
            if (xmlEvent.isEndDocument())
                return policyUser.build();

            if (xmlEvent.isAttribute() || xmlEvent.isStartElement()) {

                // On a match the text is read and the loop moves to the next event; the following
                // checks are skipped for that event.
                if (context.testExpression("UserName", targetDepth)) {
                    policyUser.userName(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }

                if (context.testExpression("UserId", targetDepth)) {
                    policyUser.userId(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }
            } else if (xmlEvent.isEndElement()) {
                // The depth drops below originalDepth only when the enclosing element ends, and
                // that finishes the read.
                if (context.getCurrentDepth() < originalDepth) {
                    return policyUser.build();
                }
            }
        }
    }

    /**
     * getInstance returns this instance to every caller.
     */
    private static final PolicyUserUnmarshaller INSTANCE = new PolicyUserUnmarshaller();

    public static PolicyUserUnmarshaller getInstance() {
        return INSTANCE;
    }
}
