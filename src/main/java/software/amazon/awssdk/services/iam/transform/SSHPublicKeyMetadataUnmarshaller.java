/*
 * Reads one SSH public key's metadata from StAX events, taking the user name, key id and status
 * from children at targetDepth. Status is passed to the builder as the raw string read from the
 * element. Other events are skipped. The method returns at the end of the document or when the
 * enclosing element closes, and builds the metadata from the fields it has seen.
 */
package software.amazon.awssdk.services.iam.transform;

import javax.xml.stream.events.XMLEvent;

import software.amazon.awssdk.core.runtime.transform.SimpleTypeStaxUnmarshallers;
import software.amazon.awssdk.core.runtime.transform.StaxUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.iam.model.SSHPublicKeyMetadata;

/**
 * Reads one SSHPublicKeyMetadata. It holds no state, so a single instance is shared.
 */
public class SSHPublicKeyMetadataUnmarshaller implements Unmarshaller<SSHPublicKeyMetadata, StaxUnmarshallerContext> {

    @Override
    public SSHPublicKeyMetadata unmarshall(StaxUnmarshallerContext context) throws Exception {
        SSHPublicKeyMetadata.Builder sshPublicKeyMetadata = SSHPublicKeyMetadata.builder();

        // The entry depth is the threshold: the first end element that goes below it ends the
        // read.
        int originalDepth = context.getCurrentDepth();
        int targetDepth = originalDepth + 1;
        // At the top of a document, fields sit one extra level down. Starting at depth 0 gives 0 +
        // 1 + 1 = 2; starting nested at depth 3 gives 4.
        if (context.isStartOfDocument())
            targetDepth += 1;

        while (true) {
            XMLEvent xmlEvent = context.nextEvent();

            // If the events run out, the metadata holds only the children read so far.
            if (xmlEvent.isEndDocument())
                return sshPublicKeyMetadata.build();

            if (xmlEvent.isAttribute() || xmlEvent.isStartElement()) {

                // Each name is an exact child name at targetDepth, and the first match handles the
                // event. The checks run in the order shown, though the children may arrive in any
                // order.
                if (context.testExpression("UserName", targetDepth)) {
                    sshPublicKeyMetadata.userName(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }

                if (context.testExpression("SSHPublicKeyId", targetDepth)) {
                    sshPublicKeyMetadata.sshPublicKeyId(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }

                // The status value is handed over as text with no mapping here.
                if (context.testExpression("Status", targetDepth)) {
                    sshPublicKeyMetadata.status(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }
            } else if (xmlEvent.isEndElement()) {
                // The end tags of the three fields stay at or above originalDepth, so only the
                // enclosing element's close returns here.
                if (context.getCurrentDepth() < originalDepth) {
                    return sshPublicKeyMetadata.build();
                }
            }
        }
    }

    /**
     * getInstance always returns this instance.
     */
    private static final SSHPublicKeyMetadataUnmarshaller INSTANCE = new SSHPublicKeyMetadataUnmarshaller();

    public static SSHPublicKeyMetadataUnmarshaller getInstance() {
        return INSTANCE;
    }
}
