/*
 * Assembles a ListSSHPublicKeysResponse from StAX events. SSHPublicKeys creates the list, each
 * SSHPublicKeys/member is decoded into key metadata by its unmarshaller and appended, and
 * IsTruncated and Marker are read as a boolean and a string. The loop ends when the document ends
 * or when the depth drops below where parsing began, and both paths set the list before building.
 */
package software.amazon.awssdk.services.iam.transform;

import javax.xml.stream.events.XMLEvent;

import software.amazon.awssdk.core.runtime.transform.SimpleTypeStaxUnmarshallers;
import software.amazon.awssdk.core.runtime.transform.StaxUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.iam.model.ListSSHPublicKeysResponse;
import software.amazon.awssdk.services.iam.model.SSHPublicKeyMetadata;

public class ListSSHPublicKeysResponseUnmarshaller implements Unmarshaller<ListSSHPublicKeysResponse, StaxUnmarshallerContext> {

    @Override
    public ListSSHPublicKeysResponse unmarshall(StaxUnmarshallerContext context) throws Exception {
        ListSSHPublicKeysResponse.Builder listSSHPublicKeysResponse = ListSSHPublicKeysResponse.builder();

        int originalDepth = context.getCurrentDepth();
        int targetDepth = originalDepth + 1;
        // targetDepth is fixed before the loop. For example, originalDepth 1 gives 2, or 4 when
        // the context is at document start.
        if (context.isStartOfDocument())
            targetDepth += 2;

        java.util.List<SSHPublicKeyMetadata> sshPublicKeys = null;

        while (true) {
            XMLEvent xmlEvent = context.nextEvent();

            if (xmlEvent.isEndDocument()) {
                listSSHPublicKeysResponse.sshPublicKeys(sshPublicKeys);
                return listSSHPublicKeysResponse.build();
            }

            // Attribute events go through the same path checks as start elements.
            if (xmlEvent.isAttribute() || xmlEvent.isStartElement()) {
                if (context.testExpression("SSHPublicKeys", targetDepth)) {
                    sshPublicKeys = new java.util.ArrayList<>();
                    continue;
                }
                if (context.testExpression("SSHPublicKeys/member", targetDepth)) {
                    sshPublicKeys.add(SSHPublicKeyMetadataUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }
                // IsTruncated and Marker may come before or after the key list, since each start
                // event is checked against every path.
                if (context.testExpression("IsTruncated", targetDepth)) {
                    listSSHPublicKeysResponse.isTruncated(SimpleTypeStaxUnmarshallers.BooleanUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }
                if (context.testExpression("Marker", targetDepth)) {
                    listSSHPublicKeysResponse.marker(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }

            } else if (xmlEvent.isEndElement()) {
                if (context.getCurrentDepth() < originalDepth) {
                    listSSHPublicKeysResponse.sshPublicKeys(sshPublicKeys);
                    return listSSHPublicKeysResponse.build();
                }
            }
        }
    }

    /**
     * Shared singleton; the class has no mutable fields.
     */
    private static final ListSSHPublicKeysResponseUnmarshaller INSTANCE = new ListSSHPublicKeysResponseUnmarshaller();

    public static ListSSHPublicKeysResponseUnmarshaller getInstance() {
        return INSTANCE;
    }
}
