/*
 * Reads one signing certificate from StAX events, copying the user name, certificate id and status
 * from children at targetDepth and ignoring all other events. Status reaches the builder as the
 * text of its element. The loop returns at the end of the document or when the certificate's
 * enclosing element closes, and builds from whatever was read.
 */
package software.amazon.awssdk.services.iam.transform;

import javax.xml.stream.events.XMLEvent;

import software.amazon.awssdk.core.runtime.transform.SimpleTypeStaxUnmarshallers;
import software.amazon.awssdk.core.runtime.transform.StaxUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.iam.model.SigningCertificate;

/**
 * Reads one SigningCertificate. It holds no state, so a single instance is shared.
 */
public class SigningCertificateUnmarshaller implements Unmarshaller<SigningCertificate, StaxUnmarshallerContext> {

    @Override
    public SigningCertificate unmarshall(StaxUnmarshallerContext context) throws Exception {
        SigningCertificate.Builder signingCertificate = SigningCertificate.builder();

        // Marks the level whose close ends the read.
        int originalDepth = context.getCurrentDepth();
        int targetDepth = originalDepth + 1;
        // Fields are one level deeper again when reading starts at the document's top. Depth 0
        // gives targetDepth 2; a nested depth of 2 gives 3.
        if (context.isStartOfDocument())
            targetDepth += 1;

        while (true) {
            XMLEvent xmlEvent = context.nextEvent();

            // Running out of events returns the certificate with only the fields seen so far.
            if (xmlEvent.isEndDocument())
                return signingCertificate.build();

            if (xmlEvent.isAttribute() || xmlEvent.isStartElement()) {

                // A matched element's text goes to the builder, and the loop moves on without
                // testing the names that follow.
                if (context.testExpression("UserName", targetDepth)) {
                    signingCertificate.userName(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }

                if (context.testExpression("CertificateId", targetDepth)) {
                    signingCertificate.certificateId(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }

                // The status is taken as a plain string.
                if (context.testExpression("Status", targetDepth)) {
                    signingCertificate.status(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }
            } else if (xmlEvent.isEndElement()) {
                // End tags of the fields never fall below originalDepth. Only the enclosing
                // element's close leads to this return.
                if (context.getCurrentDepth() < originalDepth) {
                    return signingCertificate.build();
                }
            }
        }
    }

    /**
     * getInstance always returns this instance.
     */
    private static final SigningCertificateUnmarshaller INSTANCE = new SigningCertificateUnmarshaller();

    public static SigningCertificateUnmarshaller getInstance() {
        return INSTANCE;
    }
}
