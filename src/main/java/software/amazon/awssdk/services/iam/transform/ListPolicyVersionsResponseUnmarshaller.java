/*
 * Turns the XML events of a ListPolicyVersionsResponse into builder fields, with the loop pulling
 * one event per pass from the shared context. A Versions element creates the list, each
 * Versions/member is decoded by the PolicyVersion unmarshaller and appended, and IsTruncated and
 * Marker set the paging values. Whichever exit is reached, end of document or the close of the
 * starting element, the list is set before build.
 */
package software.amazon.awssdk.services.iam.transform;

import javax.xml.stream.events.XMLEvent;

import software.amazon.awssdk.core.runtime.transform.SimpleTypeStaxUnmarshallers;
import software.amazon.awssdk.core.runtime.transform.StaxUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.iam.model.ListPolicyVersionsResponse;
import software.amazon.awssdk.services.iam.model.PolicyVersion;

public class ListPolicyVersionsResponseUnmarshaller implements Unmarshaller<ListPolicyVersionsResponse, StaxUnmarshallerContext> {

    @Override
    public ListPolicyVersionsResponse unmarshall(StaxUnmarshallerContext context) throws Exception {
        ListPolicyVersionsResponse.Builder listPolicyVersionsResponse = ListPolicyVersionsResponse.builder();

        int originalDepth = context.getCurrentDepth();
        int targetDepth = originalDepth + 1;
        // For example, originalDepth 1 outside document start gives a target of 2. If the document
        // start is at depth 0, the target becomes 3.
        if (context.isStartOfDocument())
            targetDepth += 2;

        java.util.List<PolicyVersion> versions = null;

        while (true) {
            XMLEvent xmlEvent = context.nextEvent();

            if (xmlEvent.isEndDocument()) {
                listPolicyVersionsResponse.versions(versions);
                return listPolicyVersionsResponse.build();
            }

            if (xmlEvent.isAttribute() || xmlEvent.isStartElement()) {
                if (context.testExpression("Versions", targetDepth)) {
                    versions = new java.util.ArrayList<>();
                    continue;
                }
                // The PolicyVersion unmarshaller reads the member's contents from the same context
                // before the loop resumes.
                if (context.testExpression("Versions/member", targetDepth)) {
                    versions.add(PolicyVersionUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }
                if (context.testExpression("IsTruncated", targetDepth)) {
                    listPolicyVersionsResponse.isTruncated(SimpleTypeStaxUnmarshallers.BooleanUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }
                if (context.testExpression("Marker", targetDepth)) {
                    listPolicyVersionsResponse.marker(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }

            } else if (xmlEvent.isEndElement()) {
                // Nested end tags leave the depth at or above originalDepth and are ignored. Only
                // the close of the starting element returns.
                if (context.getCurrentDepth() < originalDepth) {
                    listPolicyVersionsResponse.versions(versions);
                    return listPolicyVersionsResponse.build();
                }
            }
        }
    }

    private static final ListPolicyVersionsResponseUnmarshaller INSTANCE = new ListPolicyVersionsResponseUnmarshaller();

    public static ListPolicyVersionsResponseUnmarshaller getInstance() {
        return INSTANCE;
    }
}
