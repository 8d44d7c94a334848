/*
 * Reads one PolicyVersion from StAX events. The version id is taken as text and the default flag
 * as a boolean, each from a child at targetDepth, and other events are skipped. The loop stops
 * when the enclosing element closes or the document ends, then builds the version from whatever
 * was set.
 */
package software.amazon.awssdk.services.iam.transform;

import javax.xml.stream.events.XMLEvent;

import software.amazon.awssdk.core.runtime.transform.SimpleTypeStaxUnmarshallers;
import software.amazon.awssdk.core.runtime.transform.StaxUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.iam.model.PolicyVersion;

/**
 * Reads one PolicyVersion. It holds no state, so a single instance is shared.
 */
public class PolicyVersionUnmarshaller implements Unmarshaller<PolicyVersion, StaxUnmarshallerContext> {

    @Override
    public PolicyVersion unmarshall(StaxUnmarshallerContext context) throws Exception {
        PolicyVersion.Builder policyVersion = PolicyVersion.builder();

        // Marks the level the read must fall below before it returns.
        int originalDepth = context.getCurrentDepth();
        int targetDepth = originalDepth + 1;
        // At the top of a document the fields are one level deeper again, so depth 0 gives
        // targetDepth 2 and depth 6 gives 7.
        if (context.isStartOfDocument())
            targetDepth += 1;

        while (true) {
            XMLEvent xmlEvent = context.nextEvent();

            // If the stream ends first, the version is built with only the fields read so far.
            if (xmlEvent.isEndDocument())
                return policyVersion.build();

            if (xmlEvent.isAttribute() || xmlEvent.isStartElement()) {

                if (context.testExpression("VersionId", targetDepth)) {
                    policyVersion.versionId(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }

                // The flag is read with the boolean unmarshaller, not as text, so the builder
                // receives a Boolean.
                if (context.testExpression("IsDefaultVersion", targetDepth)) {
                    policyVersion.isDefaultVersion(SimpleTypeStaxUnmarshallers.BooleanUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }
            } else if (xmlEvent.isEndElement()) {
                // Child end tags keep the depth at or above originalDepth. Only the parent's close
                // ends the read here.
                if (context.getCurrentDepth() < originalDepth) {
                    return policyVersion.build();
                }
            }
        }
    }

    /**
     * getInstance always returns this instance.
     */
    private static final PolicyVersionUnmarshaller INSTANCE = new PolicyVersionUnmarshaller();

    public static PolicyVersionUnmarshaller getInstance() {
        return INSTANCE;
    }
}
