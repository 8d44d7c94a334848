/*
 * Reads the XML events of one Owner element from a StaxUnmarshallerContext into an Owner builder.
 * The ID and DisplayName children are matched one level below the starting depth, and their text
 * is read by the string unmarshaller on the same context. The loop ends when an end tag leaves the
 * starting depth or the document ends, and a single static instance serves every call.
 */
package software.amazon.awssdk.services.s3.transform;

import javax.xml.stream.events.XMLEvent;

import software.amazon.awssdk.core.runtime.transform.SimpleTypeStaxUnmarshallers;
import software.amazon.awssdk.core.runtime.transform.StaxUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.s3.model.Owner;

/**
 * Reads an Owner element, taking its ID and DisplayName children.
 */
public class OwnerUnmarshaller implements Unmarshaller<Owner, StaxUnmarshallerContext> {

    @Override
    public Owner unmarshall(StaxUnmarshallerContext context) throws Exception {
        Owner.Builder owner = Owner.builder();

        // With a start depth of 4, ID and DisplayName are looked for at depth 5, and the element
        // ends at the first end tag that drops the depth below 4.
        int originalDepth = context.getCurrentDepth();
        int targetDepth = originalDepth + 1;
        if (context.isStartOfDocument()) {
            // At the start of the document the target moves one level deeper still, so a start
            // depth of 0 gives 2.
            targetDepth += 1;
        }

        while (true) {
            XMLEvent xmlEvent = context.nextEvent();

            if (xmlEvent.isEndDocument())
                return owner.build();
            // Other children, such as any nested element, match neither name and are passed over.
            // A missing ID or DisplayName leaves that field null.
            if (xmlEvent.isAttribute() || xmlEvent.isStartElement()) {

                if (context.testExpression("ID", targetDepth)) {
                    owner.id(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }
                if (context.testExpression("DisplayName", targetDepth)) {
                    owner.displayName(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }
            } else if (xmlEvent.isEndElement()) {
                if (context.getCurrentDepth() < originalDepth) {
                    return owner.build();
                }
            }
        }
    }

    private static final OwnerUnmarshaller INSTANCE = new OwnerUnmarshaller();

    public static OwnerUnmarshaller getInstance() {
        return INSTANCE;
    }
}
