/*
 * Turns a stream of XML events into one AttachedPolicy by reading child elements until the
 * enclosing element closes. unmarshall records the depth where it starts, matches PolicyName and
 * PolicyArn at one level below it, and passes each match to the shared string unmarshaller, whose
 * result goes into an AttachedPolicy builder. It returns when the document ends or when an end tag
 * takes the depth below its starting level. The class has no instance fields, so the single
 * INSTANCE can be reused for every call.
 */
package software.amazon.awssdk.services.iam.transform;

import javax.xml.stream.events.XMLEvent;

import software.amazon.awssdk.core.runtime.transform.SimpleTypeStaxUnmarshallers;
import software.amazon.awssdk.core.runtime.transform.StaxUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.iam.model.AttachedPolicy;

/**
 * Reads one AttachedPolicy. It holds no state, so a single instance is shared.
 */
public class AttachedPolicyUnmarshaller implements Unmarshaller<AttachedPolicy, StaxUnmarshallerContext> {

    @Override
    public AttachedPolicy unmarshall(StaxUnmarshallerContext context) throws Exception {
        AttachedPolicy.Builder attachedPolicy = AttachedPolicy.builder();

        // Example: called at depth 3 inside a response, the fields are expected at depth 4. At the
        // very start of the document the object's own element has not been entered yet, so one
        // more level is added; starting from depth 0 the fields are matched at depth 2.
        int originalDepth = context.getCurrentDepth();
        int targetDepth = originalDepth + 1;
        if (context.isStartOfDocument())
            targetDepth += 1;

        while (true) {
            XMLEvent xmlEvent = context.nextEvent();

            // Returns the object with whatever fields were read, so a truncated document gives a
            // partial AttachedPolicy instead of an error.
            if (xmlEvent.isEndDocument())
                return attachedPolicy.build();

            if (xmlEvent.isAttribute() || xmlEvent.isStartElement()) {

                // Each test checks the element name at the target depth only, so an element of the
                // same name nested deeper is not taken as this object's field.
                if (context.testExpression("PolicyName", targetDepth)) {
                    // The string unmarshaller reads the element's text from the shared context,
                    // moving the stream past it before the loop continues.
                    attachedPolicy.policyName(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }

                if (context.testExpression("PolicyArn", targetDepth)) {
                    attachedPolicy.policyArn(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }
            } else if (xmlEvent.isEndElement()) {
                // Elements that match no test are skipped by the loop, and the object is finished
                // only once an end tag brings the depth below where reading began.
                if (context.getCurrentDepth() < originalDepth) {
                    return attachedPolicy.build();
                }
            }
        }
    }

    /**
     * Shared by every caller through getInstance(); the class has no instance fields, so one
     * object serves every call.
     */
    private static final AttachedPolicyUnmarshaller INSTANCE = new AttachedPolicyUnmarshaller();

    public static AttachedPolicyUnmarshaller getInstance() {
        return INSTANCE;
    }
}
