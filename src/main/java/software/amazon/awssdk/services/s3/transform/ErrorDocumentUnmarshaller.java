/*
 * Reads an error-document setting from a StAX event stream into an ErrorDocument. unmarshall pulls
 * events from the context until the document ends or its starting element closes. The only field
 * it takes is a Key element one level below the starting depth, read as a string. getInstance
 * returns a shared instance.
 */
package software.amazon.awssdk.services.s3.transform;

import javax.xml.stream.events.XMLEvent;

import software.amazon.awssdk.core.runtime.transform.SimpleTypeStaxUnmarshallers;
import software.amazon.awssdk.core.runtime.transform.StaxUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.s3.model.ErrorDocument;

public class ErrorDocumentUnmarshaller implements Unmarshaller<ErrorDocument, StaxUnmarshallerContext> {

    @Override
    public ErrorDocument unmarshall(StaxUnmarshallerContext context) throws Exception {
        ErrorDocument.Builder errorDocument = ErrorDocument.builder();

        // The Key element is expected one level below the depth at entry. At the start of the
        // document it is two levels below, because the wrapper element is not yet entered; depth 0
        // there gives targetDepth 2.
        int originalDepth = context.getCurrentDepth();
        int targetDepth = originalDepth + 1;
        if (context.isStartOfDocument()) {
            targetDepth += 1;
        }

        while (true) {
            XMLEvent xmlEvent = context.nextEvent();

            // Reaching the end of the document returns the builder as it stands, with key unset if
            // none was seen.
            if (xmlEvent.isEndDocument())
                return errorDocument.build();
            // Only start elements and attributes are tested. Text and other events fall through,
            // and the loop continues.
            if (xmlEvent.isAttribute() || xmlEvent.isStartElement()) {

                // Only a Key at exactly targetDepth is taken. Any other element is skipped, and
                // its events are read past by later turns of the loop. A second Key replaces the
                // first through the builder's setter.
                if (context.testExpression("Key", targetDepth)) {
                    errorDocument.key(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }
            } else if (xmlEvent.isEndElement()) {
                // The error document ends when an end tag brings the depth below its value on
                // entry. Closing the Key element itself does not end it.
                if (context.getCurrentDepth() < originalDepth) {
                    return errorDocument.build();
                }
            }
        }
    }

    /**
     * The unmarshaller holds no state between calls, so this instance is shared.
     */
    private static final ErrorDocumentUnmarshaller INSTANCE = new ErrorDocumentUnmarshaller();

    public static ErrorDocumentUnmarshaller getInstance() {
        return INSTANCE;
    }
}
