/*
 * Builds a ListServiceSpecificCredentialsResponse from a streamed XML reply. The only field it
 * reads is the credentials list: it creates the list when the container starts and fills it
 * through ServiceSpecificCredentialMetadataUnmarshaller, one member at a time. Reading stops at
 * the end of the document or when an end element leaves the starting depth.
 */
package software.amazon.awssdk.services.iam.transform;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.events.XMLEvent;

import software.amazon.awssdk.core.runtime.transform.StaxUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.iam.model.ListServiceSpecificCredentialsResponse;
import software.amazon.awssdk.services.iam.model.ServiceSpecificCredentialMetadata;

public class ListServiceSpecificCredentialsResponseUnmarshaller implements
        Unmarshaller<ListServiceSpecificCredentialsResponse, StaxUnmarshallerContext> {

    @Override
    public ListServiceSpecificCredentialsResponse unmarshall(StaxUnmarshallerContext context) throws Exception {
        ListServiceSpecificCredentialsResponse.Builder listServiceSpecificCredentialsResponse = ListServiceSpecificCredentialsResponse
                .builder();

        // Parsing ends once the context's depth drops below this value, meaning the element where
        // the call began has closed.
        int originalDepth = context.getCurrentDepth();
        int targetDepth = originalDepth + 1;
        // Starting at the top of the document, the fields lie two extra levels down; from depth 0
        // they are matched at depth 3.
        if (context.isStartOfDocument())
            targetDepth += 2;

        // Remains null if no container element is seen, and that null is what the builder
        // receives.
        List<ServiceSpecificCredentialMetadata> serviceSpecificCredentials = null;
        while (true) {
            XMLEvent xmlEvent = context.nextEvent();

            if (xmlEvent.isEndDocument()) {
                // The list lives outside the builder, so it is stored here before building; the
                // depth-based exit below does the same.
                listServiceSpecificCredentialsResponse.serviceSpecificCredentials(serviceSpecificCredentials);
                return listServiceSpecificCredentialsResponse.build();
            }

            if (xmlEvent.isAttribute() || xmlEvent.isStartElement()) {

                if (context.testExpression("ServiceSpecificCredentials", targetDepth)) {
                    serviceSpecificCredentials = new ArrayList<>();
                    continue;
                }
                if (context.testExpression("ServiceSpecificCredentials/member", targetDepth)) {
                    // The member unmarshaller consumes the member's whole subtree, so the next
                    // event seen here follows that member.
                    serviceSpecificCredentials.add(ServiceSpecificCredentialMetadataUnmarshaller.getInstance().unmarshall(
                            context));
                    continue;
                }
            } else if (xmlEvent.isEndElement()) {
                // Every other element, including any field this class does not map, is skipped
                // without effect.
                if (context.getCurrentDepth() < originalDepth) {
                    listServiceSpecificCredentialsResponse.serviceSpecificCredentials(serviceSpecificCredentials);
                    return listServiceSpecificCredentialsResponse.build();
                }
            }
        }
    }

    /**
     * Shared singleton; the class has no instance fields, so the same object can be reused for
     * each reply.
     */
    private static final ListServiceSpecificCredentialsResponseUnmarshaller INSTANCE = new ListServiceSpecificCredentialsResponseUnmarshaller();

    public static ListServiceSpecificCredentialsResponseUnmarshaller getInstance() {
        return INSTANCE;
    }
}
