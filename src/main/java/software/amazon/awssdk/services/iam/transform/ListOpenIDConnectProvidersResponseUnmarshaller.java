/*
 * Parses a ListOpenIDConnectProvidersResponse from the context's XML event stream, reading until
 * the starting element closes or the document ends. The OpenIDConnectProviderList element starts a
 * new list. Each of its member elements is passed to the entry unmarshaller, and the result is
 * appended. No other fields are read. Both exits set the list on the builder before building.
 */
package software.amazon.awssdk.services.iam.transform;

import javax.xml.stream.events.XMLEvent;

import software.amazon.awssdk.core.runtime.transform.StaxUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.iam.model.ListOpenIDConnectProvidersResponse;
import software.amazon.awssdk.services.iam.model.OpenIDConnectProviderListEntry;

public class ListOpenIDConnectProvidersResponseUnmarshaller implements
        Unmarshaller<ListOpenIDConnectProvidersResponse, StaxUnmarshallerContext> {

    @Override
    public ListOpenIDConnectProvidersResponse unmarshall(StaxUnmarshallerContext context) throws Exception {
        ListOpenIDConnectProvidersResponse.Builder listOpenIDConnectProvidersResponse = ListOpenIDConnectProvidersResponse
                .builder();

        int originalDepth = context.getCurrentDepth();
        int targetDepth = originalDepth + 1;
        // At document start the fields sit two levels deeper, so the target depth moves from
        // originalDepth + 1 to originalDepth + 3.
        if (context.isStartOfDocument())
            targetDepth += 2;

        java.util.List<OpenIDConnectProviderListEntry> openIDConnectProviderList = null;

        while (true) {
            XMLEvent xmlEvent = context.nextEvent();

            if (xmlEvent.isEndDocument()) {
                listOpenIDConnectProvidersResponse.openIDConnectProviderList(openIDConnectProviderList);
                return listOpenIDConnectProvidersResponse.build();
            }

            // Events that are not start, attribute or end events, and start elements matching
            // neither path, are skipped by looping again.
            if (xmlEvent.isAttribute() || xmlEvent.isStartElement()) {
                if (context.testExpression("OpenIDConnectProviderList", targetDepth)) {
                    openIDConnectProviderList = new java.util.ArrayList<>();
                    continue;
                }
                if (context.testExpression("OpenIDConnectProviderList/member", targetDepth)) {
                    // The entry unmarshaller reads that member's events from the same context, so
                    // parsing here resumes after the member.
                    openIDConnectProviderList.add(OpenIDConnectProviderListEntryUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }

            } else if (xmlEvent.isEndElement()) {
                if (context.getCurrentDepth() < originalDepth) {
                    listOpenIDConnectProvidersResponse.openIDConnectProviderList(openIDConnectProviderList);
                    return listOpenIDConnectProvidersResponse.build();
                }
            }
        }
    }

    private static final ListOpenIDConnectProvidersResponseUnmarshaller INSTANCE = new ListOpenIDConnectProvidersResponseUnmarshaller();

    public static ListOpenIDConnectProvidersResponseUnmarshaller getInstance() {
        return INSTANCE;
    }
}
