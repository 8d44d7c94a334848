/*
 * Builds one InstanceProfile from XML events supplied by a StaxUnmarshallerContext. On entry
 * unmarshall records the current depth and derives the single depth at which InstanceProfileName,
 * InstanceProfileId and Arn are accepted. Each match is read by the shared string unmarshaller and
 * stored through the matching builder setter, while every other event is passed over. Reading
 * stops at the end of the document or when an end tag drops below the starting depth, and the
 * builder then produces the result. Holding no fields, the class is used through one static
 * instance.
 */
package software.amazon.awssdk.services.iam.transform;

import javax.xml.stream.events.XMLEvent;

import software.amazon.awssdk.core.runtime.transform.SimpleTypeStaxUnmarshallers;
import software.amazon.awssdk.core.runtime.transform.StaxUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.iam.model.InstanceProfile;

/**
 * Reads one InstanceProfile. It holds no state, so a single instance is shared.
 */
public class InstanceProfileUnmarshaller implements Unmarshaller<InstanceProfile, StaxUnmarshallerContext> {

    @Override
    public InstanceProfile unmarshall(StaxUnmarshallerContext context) throws Exception {
        InstanceProfile.Builder instanceProfile = InstanceProfile.builder();

        // The target depth is the level of this object's direct children. Example: starting at
        // depth 4 gives 5. At the start of the document the profile's own element is still to
        // come, so depth 0 gives 2.
        int originalDepth = context.getCurrentDepth();
        int targetDepth = originalDepth + 1;
        if (context.isStartOfDocument())
            targetDepth += 1;

        while (true) {
            XMLEvent xmlEvent = context.nextEvent();

            // Reaching the end of the document returns what has been gathered so far, with unread
            // fields left null.
            if (xmlEvent.isEndDocument())
                return instanceProfile.build();

            // Both attributes and start elements are tested, so a value supplied as either form at
            // the target depth is read the same way.
            if (xmlEvent.isAttribute() || xmlEvent.isStartElement()) {

                // The match needs the exact name at the target depth, so same-named elements found
                // deeper in the profile are not read into this object.
                if (context.testExpression("InstanceProfileName", targetDepth)) {
                    // The string unmarshaller consumes the element's text from the same context,
                    // so the next loop pass sees the event that follows it.
                    instanceProfile.instanceProfileName(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }

                if (context.testExpression("InstanceProfileId", targetDepth)) {
                    instanceProfile.instanceProfileId(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }

                if (context.testExpression("Arn", targetDepth)) {
                    instanceProfile.arn(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }
            } else if (xmlEvent.isEndElement()) {
                // Other end tags, such as those closing each field, leave the depth at or above
                // originalDepth, so only the profile's own closing tag ends the loop.
                if (context.getCurrentDepth() < originalDepth) {
                    return instanceProfile.build();
                }
            }
        }
    }

    /**
     * One object is enough because unmarshall keeps all its state in local variables and the
     * context passed in.
     */
    private static final InstanceProfileUnmarshaller INSTANCE = new InstanceProfileUnmarshaller();

    public static InstanceProfileUnmarshaller getInstance() {
        return INSTANCE;
    }
}
