/*
 * Reads one SAML provider list entry from StAX events. It takes only the Arn child's text and
 * ignores every other event. It returns when the element around the entry closes or the input
 * ends, so a list reader can call it once per entry and carry on from where it stopped.
 */
package software.amazon.awssdk.services.iam.transform;

import javax.xml.stream.events.XMLEvent;

import software.amazon.awssdk.core.runtime.transform.SimpleTypeStaxUnmarshallers;
import software.amazon.awssdk.core.runtime.transform.StaxUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.iam.model.SAMLProviderListEntry;

/**
 * Reads one SAMLProviderListEntry. It holds no state, so a single instance is shared.
 */
public class SAMLProviderListEntryUnmarshaller implements Unmarshaller<SAMLProviderListEntry, StaxUnmarshallerContext> {

    @Override
    public SAMLProviderListEntry unmarshall(StaxUnmarshallerContext context) throws Exception {
        SAMLProviderListEntry.Builder samlProviderListEntry = SAMLProviderListEntry.builder();

        // The entry depth is remembered so the loop knows when the entry's parent has closed.
        int originalDepth = context.getCurrentDepth();
        int targetDepth = originalDepth + 1;
        // A read that begins at the document's top looks one level deeper, so depth 0 gives
        // targetDepth 2 and depth 4 gives 5.
        if (context.isStartOfDocument())
            targetDepth += 1;

        while (true) {
            XMLEvent xmlEvent = context.nextEvent();

            // Input that ends early returns the entry with the Arn unset if it was not yet seen.
            if (xmlEvent.isEndDocument())
                return samlProviderListEntry.build();

            if (xmlEvent.isAttribute() || xmlEvent.isStartElement()) {

                // An Arn is matched only at targetDepth.
                if (context.testExpression("Arn", targetDepth)) {
                    samlProviderListEntry.arn(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }
            } else if (xmlEvent.isEndElement()) {
                // The close of Arn does not end the read; only a depth below originalDepth does.
                if (context.getCurrentDepth() < originalDepth) {
                    return samlProviderListEntry.build();
                }
            }
        }
    }

    /**
     * getInstance always returns this instance.
     */
    private static final SAMLProviderListEntryUnmarshaller INSTANCE = new SAMLProviderListEntryUnmarshaller();

    public static SAMLProviderListEntryUnmarshaller getInstance() {
        return INSTANCE;
    }
}
