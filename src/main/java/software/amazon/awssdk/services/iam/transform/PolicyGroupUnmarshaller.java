/*
 * Reads one PolicyGroup from StAX events, setting the group name and id from child elements found
 * at targetDepth and passing over all other events. The children may come in any order. A repeated
 * child calls its setter again. The loop ends at the close of the enclosing element or at the end
 * of the document, and then returns what the builder holds.
 */
package software.amazon.awssdk.services.iam.transform;

import javax.xml.stream.events.XMLEvent;

import software.amazon.awssdk.core.runtime.transform.SimpleTypeStaxUnmarshallers;
import software.amazon.awssdk.core.runtime.transform.StaxUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.iam.model.PolicyGroup;

/**
 * Reads one PolicyGroup. It holds no state, so a single instance is shared.
 */
public class PolicyGroupUnmarshaller implements Unmarshaller<PolicyGroup, StaxUnmarshallerContext> {

    @Override
    public PolicyGroup unmarshall(StaxUnmarshallerContext context) throws Exception {
        PolicyGroup.Builder policyGroup = PolicyGroup.builder();

        // The entry depth is kept so the read can stop when the depth falls below it.
        int originalDepth = context.getCurrentDepth();
        int targetDepth = originalDepth + 1;
        // When reading starts at the top of a document, fields are expected one more level down.
        // For example, depth 0 gives 0 + 1 + 1 = 2.
        if (context.isStartOfDocument())
            targetDepth += 1;

        while (true) {
            XMLEvent xmlEvent = context.nextEvent();

            // A stream that runs out returns a group with only the fields seen so far.
            if (xmlEvent.isEndDocument())
                return policyGroup.build();

            if (xmlEvent.isAttribute() || xmlEvent.isStartElement()) {

                // Each match reads the element's text and then skips to the next event without
                // trying the remaining names.
                if (context.testExpression("GroupName", targetDepth)) {
                    policyGroup.groupName(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }

                if (context.testExpression("GroupId", targetDepth)) {
                    policyGroup.groupId(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }
            } else if (xmlEvent.isEndElement()) {
                // Ends the read once the enclosing element has closed. End tags of GroupName or
                // GroupId do not trigger this.
                if (context.getCurrentDepth() < originalDepth) {
                    return policyGroup.build();
                }
            }
        }
    }

    /**
     * getInstance hands out this single object on every call.
     */
    private static final PolicyGroupUnmarshaller INSTANCE = new PolicyGroupUnmarshaller();

    public static PolicyGroupUnmarshaller getInstance() {
        return INSTANCE;
    }
}
