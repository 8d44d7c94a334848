/*
 * Turns a streamed XML reply listing server certificates into a ListServerCertificatesResponse. It
 * pulls events from the shared StaxUnmarshallerContext until the document ends or it leaves the
 * element it started in. Each list member goes to ServerCertificateMetadataUnmarshaller, and the
 * truncation flag and marker go through the simple-type unmarshallers. The builder gathers these
 * values and is built once, on either exit.
 */
package software.amazon.awssdk.services.iam.transform;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.events.XMLEvent;

import software.amazon.awssdk.core.runtime.transform.SimpleTypeStaxUnmarshallers;
import software.amazon.awssdk.core.runtime.transform.StaxUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.iam.model.ListServerCertificatesResponse;
import software.amazon.awssdk.services.iam.model.ServerCertificateMetadata;

public class ListServerCertificatesResponseUnmarshaller implements
        Unmarshaller<ListServerCertificatesResponse, StaxUnmarshallerContext> {

    @Override
    public ListServerCertificatesResponse unmarshall(StaxUnmarshallerContext context) throws Exception {
        ListServerCertificatesResponse.Builder listServerCertificatesResponse = ListServerCertificatesResponse.builder();

        // Depth at which this call began: an end element that takes the context below it ends
        // parsing. Field names are matched one level deeper, so a call begun at depth 2 matches
        // fields at depth 3.
        int originalDepth = context.getCurrentDepth();
        int targetDepth = originalDepth + 1;
        // From the very start of the document the fields sit two further levels down, so a start
        // at depth 0 gives a target of 0 + 1 + 2 = 3.
        if (context.isStartOfDocument())
            targetDepth += 2;

        // Stays null unless the container element appears, so a reply without it hands null, not
        // an empty list, to the builder.
        List<ServerCertificateMetadata> serverCertificateMetadataList = null;
        while (true) {
            XMLEvent xmlEvent = context.nextEvent();

            if (xmlEvent.isEndDocument()) {
                // The list is collected locally rather than in the builder, so each exit must
                // store it before building.
                listServerCertificatesResponse.serverCertificateMetadataList(serverCertificateMetadataList);
                return listServerCertificatesResponse.build();
            }

            if (xmlEvent.isAttribute() || xmlEvent.isStartElement()) {

                if (context.testExpression("ServerCertificateMetadataList", targetDepth)) {
                    // The container's start event comes before any of its members in the stream,
                    // so the list exists by the time the first member is added.
                    serverCertificateMetadataList = new ArrayList<>();
                    continue;
                }
                if (context.testExpression("ServerCertificateMetadataList/member", targetDepth)) {
                    // The nested unmarshaller reads that member's events itself, so this loop
                    // resumes after the member's content.
                    serverCertificateMetadataList.add(ServerCertificateMetadataUnmarshaller.getInstance()
                                                                          .unmarshall(context));
                    continue;
                }

                if (context.testExpression("IsTruncated", targetDepth)) {
                    listServerCertificatesResponse.isTruncated(SimpleTypeStaxUnmarshallers.BooleanUnmarshaller
                                                                    .getInstance().unmarshall(context));
                    continue;
                }

                if (context.testExpression("Marker", targetDepth)) {
                    listServerCertificatesResponse.marker(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance()
                                                                       .unmarshall(context));
                    continue;
                }
            } else if (xmlEvent.isEndElement()) {
                // Elements that match no expression are passed over; only an end element that
                // climbs above the starting depth stops the loop here.
                if (context.getCurrentDepth() < originalDepth) {
                    listServerCertificatesResponse.serverCertificateMetadataList(serverCertificateMetadataList);
                    return listServerCertificatesResponse.build();
                }
            }
        }
    }

    /**
     * One shared instance serves every call, because unmarshall keeps all parsing state in local
     * variables.
     */
    private static final ListServerCertificatesResponseUnmarshaller INSTANCE = new ListServerCertificatesResponseUnmarshaller();

    public static ListServerCertificatesResponseUnmarshaller getInstance() {
        return INSTANCE;
    }
}
