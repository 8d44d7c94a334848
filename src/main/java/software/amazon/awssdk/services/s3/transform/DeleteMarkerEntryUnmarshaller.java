/*
 * Reads one delete-marker entry from a StAX event stream into a DeleteMarkerEntry. unmarshall
 * pulls events until the document ends or the element it started in closes. Each start element one
 * level below the starting depth goes to the matching child unmarshaller. Owner goes to
 * OwnerUnmarshaller, and Key, VersionId, IsLatest and LastModified go to the shared string,
 * boolean and instant unmarshallers.
 */
package software.amazon.awssdk.services.s3.transform;

import javax.xml.stream.events.XMLEvent;

import software.amazon.awssdk.core.runtime.transform.SimpleTypeStaxUnmarshallers;
import software.amazon.awssdk.core.runtime.transform.StaxUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.s3.model.DeleteMarkerEntry;

public class DeleteMarkerEntryUnmarshaller implements Unmarshaller<DeleteMarkerEntry, StaxUnmarshallerContext> {

    @Override
    public DeleteMarkerEntry unmarshall(StaxUnmarshallerContext context) throws Exception {
        DeleteMarkerEntry.Builder deleteMarkerEntry = DeleteMarkerEntry.builder();

        // Field elements are expected one level below the starting depth. At the start of the
        // document the entry's own wrapper has not been entered yet, so they sit two levels down.
        // For example, depth 0 at document start gives targetDepth 2, and depth 3 mid-stream gives
        // 4.
        int originalDepth = context.getCurrentDepth();
        int targetDepth = originalDepth + 1;
        if (context.isStartOfDocument()) {
            targetDepth += 1;
        }

        while (true) {
            XMLEvent xmlEvent = context.nextEvent();

            // If the stream runs out before the entry closes, the fields read so far are still
            // returned.
            if (xmlEvent.isEndDocument())
                return deleteMarkerEntry.build();
            // Only start elements and attributes can name a field. Text and other events match no
            // branch, and the loop reads on.
            if (xmlEvent.isAttribute() || xmlEvent.isStartElement()) {

                // Each test needs both the name and targetDepth to match, and the five names
                // differ, so at most one branch fires per event. An element matching none of them
                // is passed over, and its events are consumed by later turns of the loop.
                if (context.testExpression("Owner", targetDepth)) {
                    deleteMarkerEntry.owner(OwnerUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }
                if (context.testExpression("Key", targetDepth)) {
                    deleteMarkerEntry.key(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }
                if (context.testExpression("VersionId", targetDepth)) {
                    deleteMarkerEntry.versionId(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }
                if (context.testExpression("IsLatest", targetDepth)) {
                    deleteMarkerEntry.isLatest(SimpleTypeStaxUnmarshallers.BooleanUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }
                if (context.testExpression("LastModified", targetDepth)) {
                    deleteMarkerEntry.lastModified(SimpleTypeStaxUnmarshallers.InstantUnmarshaller.getInstance().unmarshall(
                            context));
                    continue;
                }
            } else if (xmlEvent.isEndElement()) {
                // The entry ends once an end tag brings the depth below the value read on entry.
                // Closing a field element leaves the depth at or above that value, so reading
                // continues.
                if (context.getCurrentDepth() < originalDepth) {
                    return deleteMarkerEntry.build();
                }
            }
        }
    }

    /**
     * The unmarshaller keeps no changing state between calls, so this one instance is shared by
     * all callers.
     */
    private static final DeleteMarkerEntryUnmarshaller INSTANCE = new DeleteMarkerEntryUnmarshaller();

    public static DeleteMarkerEntryUnmarshaller getInstance() {
        return INSTANCE;
    }
}
