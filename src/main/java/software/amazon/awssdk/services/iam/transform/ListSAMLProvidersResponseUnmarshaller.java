/*
 * Parses a ListSAMLProvidersResponse by reading events from the context until the starting element
 * closes or the document ends. The SAMLProviderList element starts a new list. Each member is
 * built by the SAMLProviderListEntry unmarshaller and appended, and no paging fields are read. The
 * list is set on the builder at both exits.
 */
package software.amazon.awssdk.services.iam.transform;

import javax.xml.stream.events.XMLEvent;

import software.amazon.awssdk.core.runtime.transform.StaxUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.iam.model.ListSAMLProvidersResponse;
import software.amazon.awssdk.services.iam.model.SAMLProviderListEntry;

public class ListSAMLProvidersResponseUnmarshaller implements Unmarshaller<ListSAMLProvidersResponse, StaxUnmarshallerContext> {

    @Override
    public ListSAMLProvidersResponse unmarshall(StaxUnmarshallerContext context) throws Exception {
        ListSAMLProvidersResponse.Builder listSAMLProvidersResponse = ListSAMLProvidersResponse.builder();

        int originalDepth = context.getCurrentDepth();
        int targetDepth = originalDepth + 1;
        if (context.isStartOfDocument())
            targetDepth += 2;

        // Null means no SAMLProviderList element was seen, and the builder receives that null
        // unchanged.
        java.util.List<SAMLProviderListEntry> samlProviderList = null;

        while (true) {
            XMLEvent xmlEvent = context.nextEvent();

            if (xmlEvent.isEndDocument()) {
                listSAMLProvidersResponse.samlProviderList(samlProviderList);
                return listSAMLProvidersResponse.build();
            }

            if (xmlEvent.isAttribute() || xmlEvent.isStartElement()) {
                // Path matching uses targetDepth, so only a SAMLProviderList at exactly that level
                // opens the list.
                if (context.testExpression("SAMLProviderList", targetDepth)) {
                    samlProviderList = new java.util.ArrayList<>();
                    continue;
                }
                if (context.testExpression("SAMLProviderList/member", targetDepth)) {
                    samlProviderList.add(SAMLProviderListEntryUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }
            } else if (xmlEvent.isEndElement()) {
                // Closing tags of nested elements keep the depth at or above originalDepth and
                // fall through to the next event.
                if (context.getCurrentDepth() < originalDepth) {
                    listSAMLProvidersResponse.samlProviderList(samlProviderList);
                    return listSAMLProvidersResponse.build();
                }
            }
        }
    }

    private static final ListSAMLProvidersResponseUnmarshaller INSTANCE = new ListSAMLProvidersResponseUnmarshaller();

    public static ListSAMLProvidersResponseUnmarshaller getInstance() {
        return INSTANCE;
    }
}
