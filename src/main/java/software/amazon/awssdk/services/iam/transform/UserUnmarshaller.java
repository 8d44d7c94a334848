/*
 * Reads one User from StAX events. The path, name, id and Arn are taken as text, and the creation
 * date as an Instant, each from a child at targetDepth. Any other element or attribute is skipped.
 * The read ends when the element enclosing the user closes or the document ends, and returns the
 * user built from the fields found. Missing children leave their fields unset.
 */
package software.amazon.awssdk.services.iam.transform;

import javax.xml.stream.events.XMLEvent;

import software.amazon.awssdk.core.runtime.transform.SimpleTypeStaxUnmarshallers;
import software.amazon.awssdk.core.runtime.transform.StaxUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.iam.model.User;

/**
 * Reads one User. It holds no state, so a single instance is shared.
 */
public class UserUnmarshaller implements Unmarshaller<User, StaxUnmarshallerContext> {

    @Override
    public User unmarshall(StaxUnmarshallerContext context) throws Exception {
        User.Builder user = User.builder();

        // The starting depth is the stop mark for the loop.
        int originalDepth = context.getCurrentDepth();
        int targetDepth = originalDepth + 1;
        // A top-of-document read expects fields one level further down. Depth 0 gives 0 + 1 + 1 =
        // 2; a user nested at depth 4 is read at 5.
        if (context.isStartOfDocument())
            targetDepth += 1;

        while (true) {
            XMLEvent xmlEvent = context.nextEvent();

            // If the stream ends first, the user is built from what was read so far.
            if (xmlEvent.isEndDocument())
                return user.build();

            if (xmlEvent.isAttribute() || xmlEvent.isStartElement()) {

                // The names are checked in order at one depth. The first match reads its text and
                // skips straight to the next event.
                if (context.testExpression("Path", targetDepth)) {
                    user.path(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }

                if (context.testExpression("UserName", targetDepth)) {
                    user.userName(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }

                if (context.testExpression("UserId", targetDepth)) {
                    user.userId(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }

                if (context.testExpression("Arn", targetDepth)) {
                    user.arn(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }

                // The date goes through the Instant unmarshaller, so the builder gets an Instant
                // rather than text.
                if (context.testExpression("CreateDate", targetDepth)) {
                    user.createDate(SimpleTypeStaxUnmarshallers.InstantUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }
            } else if (xmlEvent.isEndElement()) {
                // A depth below originalDepth can come only from the enclosing element closing,
                // and that completes the user.
                if (context.getCurrentDepth() < originalDepth) {
                    return user.build();
                }
            }
        }
    }

    /**
     * getInstance always returns this instance.
     */
    private static final UserUnmarshaller INSTANCE = new UserUnmarshaller();

    public static UserUnmarshaller getInstance() {
        return INSTANCE;
    }
}
