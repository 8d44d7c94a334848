/*
 * Reads the metadata of one service-specific credential from StAX events. The user name,
 * credential id and service name come from children at targetDepth, and all other events are
 * passed over. Reading stops when the element around the credential closes or the document ends,
 * and the builder's fields are then built into the result. A child that never appears leaves its
 * field unset; nothing fails because it is absent.
 */
package software.amazon.awssdk.services.iam.transform;

import javax.xml.stream.events.XMLEvent;

import software.amazon.awssdk.core.runtime.transform.SimpleTypeStaxUnmarshallers;
import software.amazon.awssdk.core.runtime.transform.StaxUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.iam.model.ServiceSpecificCredentialMetadata;

/**
 * Reads one ServiceSpecificCredentialMetadata. It holds no state, so a single instance is shared.
 */
public class ServiceSpecificCredentialMetadataUnmarshaller implements Unmarshaller<ServiceSpecificCredentialMetadata, StaxUnmarshallerContext> {

    @Override
    public ServiceSpecificCredentialMetadata unmarshall(StaxUnmarshallerContext context) throws Exception {
        ServiceSpecificCredentialMetadata.Builder serviceSpecificCredentialMetadata = ServiceSpecificCredentialMetadata.builder();

        // Saved before any event is read, so later depths can be compared with it.
        int originalDepth = context.getCurrentDepth();
        int targetDepth = originalDepth + 1;
        // When reading begins at the top of a document, fields are one level further in. Depth 0
        // gives targetDepth 2, and depth 5 gives 6.
        if (context.isStartOfDocument())
            targetDepth += 1;

        while (true) {
            XMLEvent xmlEvent = context.nextEvent();

            // An early end of input still returns the credential with whatever fields were set.
            if (xmlEvent.isEndDocument())
                return serviceSpecificCredentialMetadata.build();

            if (xmlEvent.isAttribute() || xmlEvent.isStartElement()) {

                // The three names are tested in turn at one fixed depth. The first that matches
                // consumes the element's text.
                if (context.testExpression("UserName", targetDepth)) {
                    serviceSpecificCredentialMetadata.userName(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }

                if (context.testExpression("ServiceSpecificCredentialId", targetDepth)) {
                    serviceSpecificCredentialMetadata.serviceSpecificCredentialId(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }

                // The service name is copied as text, and the value is not checked against
                // anything here.
                if (context.testExpression("ServiceName", targetDepth)) {
                    serviceSpecificCredentialMetadata.serviceName(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }
            } else if (xmlEvent.isEndElement()) {
                // A depth below originalDepth means the credential's parent element has closed, so
                // the metadata is complete.
                if (context.getCurrentDepth() < originalDepth) {
                    return serviceSpecificCredentialMetadata.build();
                }
            }
        }
    }

    /**
     * getInstance always returns this instance.
     */
    private static final ServiceSpecificCredentialMetadataUnmarshaller INSTANCE = new ServiceSpecificCredentialMetadataUnmarshaller();

    public static ServiceSpecificCredentialMetadataUnmarshaller getInstance() {
        return INSTANCE;
    }
}
