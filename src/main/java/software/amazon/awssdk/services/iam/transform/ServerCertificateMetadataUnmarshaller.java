/*
 * Reads one server certificate's metadata from StAX events. The certificate name, id and Arn are
 * taken from children at targetDepth, and anything else is skipped. The method returns when the
 * element around the metadata closes or the document ends, building from the fields found. Each
 * call starts a new builder, so several certificates in one list are read independently, one call
 * each.
 */
package software.amazon.awssdk.services.iam.transform;

import javax.xml.stream.events.XMLEvent;

import software.amazon.awssdk.core.runtime.transform.SimpleTypeStaxUnmarshallers;
import software.amazon.awssdk.core.runtime.transform.StaxUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.iam.model.ServerCertificateMetadata;

/**
 * Reads one ServerCertificateMetadata. It holds no state, so a single instance is shared.
 */
public class ServerCertificateMetadataUnmarshaller implements Unmarshaller<ServerCertificateMetadata, StaxUnmarshallerContext> {

    @Override
    public ServerCertificateMetadata unmarshall(StaxUnmarshallerContext context) throws Exception {
        ServerCertificateMetadata.Builder serverCertificateMetadata = ServerCertificateMetadata.builder();

        // The level at entry is kept so the loop can tell that the metadata's parent has closed.
        int originalDepth = context.getCurrentDepth();
        int targetDepth = originalDepth + 1;
        // A read from the top of a document expects fields one level deeper. For example, depth 0
        // gives targetDepth 2; a nested read at depth 4 gives 5.
        if (context.isStartOfDocument())
            targetDepth += 1;

        while (true) {
            XMLEvent xmlEvent = context.nextEvent();

            // Input that ends before the close still returns what was read.
            if (xmlEvent.isEndDocument())
                return serverCertificateMetadata.build();

            if (xmlEvent.isAttribute() || xmlEvent.isStartElement()) {

                // A match reads the element's text into the builder and skips the remaining name
                // checks for this event.
                if (context.testExpression("ServerCertificateName", targetDepth)) {
                    serverCertificateMetadata.serverCertificateName(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }

                if (context.testExpression("ServerCertificateId", targetDepth)) {
                    serverCertificateMetadata.serverCertificateId(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }

                // The Arn is stored as plain text.
                if (context.testExpression("Arn", targetDepth)) {
                    serverCertificateMetadata.arn(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }
            } else if (xmlEvent.isEndElement()) {
                // This is the normal exit: a depth below originalDepth means the enclosing element
                // has ended.
                if (context.getCurrentDepth() < originalDepth) {
                    return serverCertificateMetadata.build();
                }
            }
        }
    }

    /**
     * getInstance always returns this instance.
     */
    private static final ServerCertificateMetadataUnmarshaller INSTANCE = new ServerCertificateMetadataUnmarshaller();

    public static ServerCertificateMetadataUnmarshaller getInstance() {
        return INSTANCE;
    }
}
