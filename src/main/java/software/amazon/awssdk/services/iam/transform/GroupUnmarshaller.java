/*
 * Reads one Group from a StAX event stream into Group's builder. unmarshall notes the context
 * depth on entry and accepts GroupName, GroupId and Arn only at the depth directly below that
 * level. It reads each value with the shared string unmarshaller and stores it through the
 * matching setter. The loop ends when the document ends or an end tag drops the depth below the
 * starting level. No state is kept between calls, so getInstance() always hands out the same
 * object.
 */
package software.amazon.awssdk.services.iam.transform;

import javax.xml.stream.events.XMLEvent;

import software.amazon.awssdk.core.runtime.transform.SimpleTypeStaxUnmarshallers;
import software.amazon.awssdk.core.runtime.transform.StaxUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.iam.model.Group;

/**
 * Reads one Group. It holds no state, so a single instance is shared.
 */
public class GroupUnmarshaller implements Unmarshaller<Group, StaxUnmarshallerContext> {

    @Override
    public Group unmarshall(StaxUnmarshallerContext context) throws Exception {
        Group.Builder group = Group.builder();

        // Example: entered at depth 2, fields are looked for at depth 3; entered at document
        // start, where the group's own element is still ahead, 0 + 1 + 1 gives depth 2.
        int originalDepth = context.getCurrentDepth();
        int targetDepth = originalDepth + 1;
        if (context.isStartOfDocument())
            targetDepth += 1;

        while (true) {
            XMLEvent xmlEvent = context.nextEvent();

            // An early end of the document yields a Group with only the fields seen so far and
            // null for the rest.
            if (xmlEvent.isEndDocument())
                return group.build();

            if (xmlEvent.isAttribute() || xmlEvent.isStartElement()) {

                // The element name and the depth must both match, so nested elements that happen
                // to be named GroupName or Arn are not read into this Group.
                if (context.testExpression("GroupName", targetDepth)) {
                    group.groupName(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }

                if (context.testExpression("GroupId", targetDepth)) {
                    group.groupId(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }

                // If the same element appears twice, the later value replaces the earlier one,
                // since each match calls the setter again.
                if (context.testExpression("Arn", targetDepth)) {
                    group.arn(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }
            } else if (xmlEvent.isEndElement()) {
                // Unknown elements fall through every test and are ignored; only an end tag taking
                // the depth below originalDepth ends this object.
                if (context.getCurrentDepth() < originalDepth) {
                    return group.build();
                }
            }
        }
    }

    /**
     * Built once when the class loads; unmarshall uses only the context passed in, so sharing this
     * object holds no per-call state.
     */
    private static final GroupUnmarshaller INSTANCE = new GroupUnmarshaller();

    public static GroupUnmarshaller getInstance() {
        return INSTANCE;
    }
}
