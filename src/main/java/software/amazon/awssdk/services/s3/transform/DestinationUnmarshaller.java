/*
 * Reads a replication destination from a StAX event stream into a Destination. unmarshall loops
 * over events from the context. Start elements one level below its starting depth named Bucket or
 * StorageClass are read as strings into the builder. Reading stops when the document ends or the
 * starting element closes. getInstance supplies a shared instance.
 */
package software.amazon.awssdk.services.s3.transform;

import javax.xml.stream.events.XMLEvent;

import software.amazon.awssdk.core.runtime.transform.SimpleTypeStaxUnmarshallers;
import software.amazon.awssdk.core.runtime.transform.StaxUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.s3.model.Destination;

public class DestinationUnmarshaller implements Unmarshaller<Destination, StaxUnmarshallerContext> {

    @Override
    public Destination unmarshall(StaxUnmarshallerContext context) throws Exception {
        Destination.Builder destination = Destination.builder();

        // Fields are looked for one level under the depth at entry. At the start of the document
        // one more level is added because the wrapper element itself is still ahead, so depth 0
        // gives targetDepth 2.
        int originalDepth = context.getCurrentDepth();
        int targetDepth = originalDepth + 1;
        if (context.isStartOfDocument()) {
            targetDepth += 1;
        }

        while (true) {
            XMLEvent xmlEvent = context.nextEvent();

            // If the document ends early, whatever fields have been read so far are still
            // returned.
            if (xmlEvent.isEndDocument())
                return destination.build();
            // Only start elements and attributes can carry a field name. Every other event is
            // skipped, and the loop fetches the next one.
            if (xmlEvent.isAttribute() || xmlEvent.isStartElement()) {

                // A match needs the name at exactly targetDepth. Elements with other names are
                // ignored, and their contents are consumed by later turns of the loop.
                if (context.testExpression("Bucket", targetDepth)) {
                    destination.bucket(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }
                if (context.testExpression("StorageClass", targetDepth)) {
                    // StorageClass is taken as plain text here and passed to the builder as a
                    // string.
                    destination.storageClass(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }
            } else if (xmlEvent.isEndElement()) {
                // An end tag that brings the depth below the value read on entry closes the
                // destination. The ends of Bucket or StorageClass do not.
                if (context.getCurrentDepth() < originalDepth) {
                    return destination.build();
                }
            }
        }
    }

    /**
     * The class is stateless between calls, so one instance is reused.
     */
    private static final DestinationUnmarshaller INSTANCE = new DestinationUnmarshaller();

    public static DestinationUnmarshaller getInstance() {
        return INSTANCE;
    }
}
