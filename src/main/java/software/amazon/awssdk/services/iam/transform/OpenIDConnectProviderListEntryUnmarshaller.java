/*
 * Reads one provider list entry from a StAX event stream, copying the text of the Arn child into
 * the builder and ignoring every other child. It returns when the element it started inside closes
 * or when the document ends. This leaves the caller's stream just past that entry, ready for the
 * next sibling.
 */
package software.amazon.awssdk.services.iam.transform;

import javax.xml.stream.events.XMLEvent;

import software.amazon.awssdk.core.runtime.transform.SimpleTypeStaxUnmarshallers;
import software.amazon.awssdk.core.runtime.transform.StaxUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.iam.model.OpenIDConnectProviderListEntry;

/**
 * Reads one OpenIDConnectProviderListEntry. It holds no state, so a single instance is shared.
 */
public class OpenIDConnectProviderListEntryUnmarshaller implements Unmarshaller<OpenIDConnectProviderListEntry, StaxUnmarshallerContext> {

    @Override
    public OpenIDConnectProviderListEntry unmarshall(StaxUnmarshallerContext context) throws Exception {
        OpenIDConnectProviderListEntry.Builder openIDConnectProviderListEntry = OpenIDConnectProviderListEntry.builder();

        // Recorded before any event is read, so the loop can tell when the entry's own end element
        // has passed.
        int originalDepth = context.getCurrentDepth();
        int targetDepth = originalDepth + 1;
        // A top-level entry's fields sit one level deeper than a nested entry's. Starting at depth
        // 0 gives targetDepth 2, while an entry read from depth 4 gives 5.
        if (context.isStartOfDocument())
            targetDepth += 1;

        while (true) {
            XMLEvent xmlEvent = context.nextEvent();

            // Input that ends early still yields an entry, with any unread fields left unset.
            if (xmlEvent.isEndDocument())
                return openIDConnectProviderListEntry.build();

            // Attribute events are checked against the same names as start elements.
            if (xmlEvent.isAttribute() || xmlEvent.isStartElement()) {

                if (context.testExpression("Arn", targetDepth)) {
                    openIDConnectProviderListEntry.arn(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }
            } else if (xmlEvent.isEndElement()) {
                // Child end elements never bring the depth below originalDepth. Only leaving the
                // parent does, and that ends the read.
                if (context.getCurrentDepth() < originalDepth) {
                    return openIDConnectProviderListEntry.build();
                }
            }
        }
    }

    /**
     * getInstance always returns this one object.
     */
    private static final OpenIDConnectProviderListEntryUnmarshaller INSTANCE = new OpenIDConnectProviderListEntryUnmarshaller();

    public static OpenIDConnectProviderListEntryUnmarshaller getInstance() {
        return INSTANCE;
    }
}
