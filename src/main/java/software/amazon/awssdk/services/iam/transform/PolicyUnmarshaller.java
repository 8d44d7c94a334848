/*
 * Reads one Policy from StAX events, taking the name, id and Arn from child elements at
 * targetDepth and leaving other children unread by the builder. Reading stops when the element
 * around the policy closes or the document ends, and whatever fields were found are built into the
 * result. Missing children simply leave their fields unset.
 */
package software.amazon.awssdk.services.iam.transform;

import javax.xml.stream.events.XMLEvent;

import software.amazon.awssdk.core.runtime.transform.SimpleTypeStaxUnmarshallers;
import software.amazon.awssdk.core.runtime.transform.StaxUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.iam.model.Policy;

/**
 * Reads one Policy. It holds no state, so a single instance is shared.
 */
public class PolicyUnmarshaller implements Unmarshaller<Policy, StaxUnmarshallerContext> {

    @Override
    public Policy unmarshall(StaxUnmarshallerContext context) throws Exception {
        Policy.Builder policy = Policy.builder();

        // The starting depth is the stop mark: the first end element below it ends the loop.
        int originalDepth = context.getCurrentDepth();
        int targetDepth = originalDepth + 1;
        // One extra level applies at the top of a document, so depth 0 gives targetDepth 2, while
        // depth 5 inside a list gives 6.
        if (context.isStartOfDocument())
            targetDepth += 1;

        while (true) {
            XMLEvent xmlEvent = context.nextEvent();

            // An unexpected end of input still returns the fields read so far.
            if (xmlEvent.isEndDocument())
                return policy.build();

            if (xmlEvent.isAttribute() || xmlEvent.isStartElement()) {

                // The three names are tested in turn, and the first match wins for that event.
                // Each is an exact child name at targetDepth.
                if (context.testExpression("PolicyName", targetDepth)) {
                    policy.policyName(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }

                if (context.testExpression("PolicyId", targetDepth)) {
                    policy.policyId(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }

                // Arn is read as plain text, with no parsing or checking here.
                if (context.testExpression("Arn", targetDepth)) {
                    policy.arn(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }
            } else if (xmlEvent.isEndElement()) {
                // Closing tags of the three fields stay at or above originalDepth, so only the
                // enclosing element's close reaches this return.
                if (context.getCurrentDepth() < originalDepth) {
                    return policy.build();
                }
            }
        }
    }

    /**
     * getInstance always returns this instance.
     */
    private static final PolicyUnmarshaller INSTANCE = new PolicyUnmarshaller();

    public static PolicyUnmarshaller getInstance() {
        return INSTANCE;
    }
}
