/*
 * Reads a streamed XML reply listing signing certificates into a ListSigningCertificatesResponse.
 * Events come from the shared StaxUnmarshallerContext. Each certificate member is delegated to
 * SigningCertificateUnmarshaller, and the IsTruncated flag and Marker string are decoded by the
 * simple-type unmarshallers. The loop returns the built response when the document ends or the
 * starting element closes, storing the locally built certificate list first.
 */
package software.amazon.awssdk.services.iam.transform;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.events.XMLEvent;

import software.amazon.awssdk.core.runtime.transform.SimpleTypeStaxUnmarshallers;
import software.amazon.awssdk.core.runtime.transform.StaxUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.iam.model.ListSigningCertificatesResponse;
import software.amazon.awssdk.services.iam.model.SigningCertificate;

public class ListSigningCertificatesResponseUnmarshaller implements
        Unmarshaller<ListSigningCertificatesResponse, StaxUnmarshallerContext> {

    @Override
    public ListSigningCertificatesResponse unmarshall(StaxUnmarshallerContext context) throws Exception {
        ListSigningCertificatesResponse.Builder listSigningCertificatesResponse = ListSigningCertificatesResponse.builder();

        // Depth where the call began; an end element that takes the depth below this finishes the
        // response.
        int originalDepth = context.getCurrentDepth();
        int targetDepth = originalDepth + 1;
        // At the document's start the fields sit two levels deeper than usual, e.g. depth 0
        // becomes a target of 3 instead of 1.
        if (context.isStartOfDocument())
            targetDepth += 2;

        // Null until the Certificates container starts, so a reply lacking it leaves the
        // response's certificates unset rather than empty.
        List<SigningCertificate> certificates = null;
        while (true) {
            XMLEvent xmlEvent = context.nextEvent();

            if (xmlEvent.isEndDocument()) {
                // Both exits copy the list into the builder, since additions go to this local list
                // rather than to the builder.
                listSigningCertificatesResponse.certificates(certificates);
                return listSigningCertificatesResponse.build();
            }

            if (xmlEvent.isAttribute() || xmlEvent.isStartElement()) {

                if (context.testExpression("Certificates", targetDepth)) {
                    // A container start always precedes its members in document order, so the list
                    // is ready before the first add.
                    certificates = new ArrayList<>();
                    continue;
                }
                if (context.testExpression("Certificates/member", targetDepth)) {
                    // SigningCertificateUnmarshaller reads up to the member's end, returning
                    // control here for the next event.
                    certificates.add(SigningCertificateUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }

                if (context.testExpression("IsTruncated", targetDepth)) {
                    // Only the first match applies per event, because each branch ends with
                    // continue.
                    listSigningCertificatesResponse.isTruncated(SimpleTypeStaxUnmarshallers.BooleanUnmarshaller.getInstance()
                                                                         .unmarshall(context));
                    continue;
                }

                if (context.testExpression("Marker", targetDepth)) {
                    listSigningCertificatesResponse.marker(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance()
                                                                    .unmarshall(context));
                    continue;
                }
            } else if (xmlEvent.isEndElement()) {
                // A closing tag deeper than the starting depth only ends a nested element, so
                // parsing goes on.
                if (context.getCurrentDepth() < originalDepth) {
                    listSigningCertificatesResponse.certificates(certificates);
                    return listSigningCertificatesResponse.build();
                }
            }
        }
    }

    /**
     * Stateless, so one instance is kept and handed out by getInstance.
     */
    private static final ListSigningCertificatesResponseUnmarshaller INSTANCE = new ListSigningCertificatesResponseUnmarshaller();

    public static ListSigningCertificatesResponseUnmarshaller getInstance() {
        return INSTANCE;
    }
}
