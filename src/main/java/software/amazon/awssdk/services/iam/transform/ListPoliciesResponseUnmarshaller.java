/*
 * Reads a ListPoliciesResponse from a StAX stream. Policies opens a new list, each Policies/member
 * is parsed by the Policy unmarshaller and added, and IsTruncated and Marker fill the paging
 * fields. Matching is tied to targetDepth, so an element with the same name at another depth does
 * not match. Parsing ends when the element that was current at entry closes or the document ends.
 */
package software.amazon.awssdk.services.iam.transform;

import javax.xml.stream.events.XMLEvent;

import software.amazon.awssdk.core.runtime.transform.SimpleTypeStaxUnmarshallers;
import software.amazon.awssdk.core.runtime.transform.StaxUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.iam.model.ListPoliciesResponse;
import software.amazon.awssdk.services.iam.model.Policy;

public class ListPoliciesResponseUnmarshaller implements Unmarshaller<ListPoliciesResponse, StaxUnmarshallerContext> {

    @Override
    public ListPoliciesResponse unmarshall(StaxUnmarshallerContext context) throws Exception {
        ListPoliciesResponse.Builder listPoliciesResponse = ListPoliciesResponse.builder();

        int originalDepth = context.getCurrentDepth();
        int targetDepth = originalDepth + 1;
        if (context.isStartOfDocument())
            targetDepth += 2;

        // Null until Policies appears. A second Policies element would replace the list gathered
        // so far with a new empty one.
        java.util.List<Policy> policies = null;

        while (true) {
            XMLEvent xmlEvent = context.nextEvent();

            if (xmlEvent.isEndDocument()) {
                listPoliciesResponse.policies(policies);
                return listPoliciesResponse.build();
            }

            if (xmlEvent.isAttribute() || xmlEvent.isStartElement()) {
                if (context.testExpression("Policies", targetDepth)) {
                    policies = new java.util.ArrayList<>();
                    continue;
                }
                if (context.testExpression("Policies/member", targetDepth)) {
                    policies.add(PolicyUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }
                if (context.testExpression("IsTruncated", targetDepth)) {
                    listPoliciesResponse.isTruncated(SimpleTypeStaxUnmarshallers.BooleanUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }
                if (context.testExpression("Marker", targetDepth)) {
                    listPoliciesResponse.marker(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }

            } else if (xmlEvent.isEndElement()) {
                // getCurrentDepth falls below originalDepth only after the closing tag of the
                // starting element, so nested end tags do not stop the loop.
                if (context.getCurrentDepth() < originalDepth) {
                    listPoliciesResponse.policies(policies);
                    return listPoliciesResponse.build();
                }
            }
        }
    }

    /**
     * One stateless instance is shared, and all parse state lives in locals of unmarshall.
     */
    private static final ListPoliciesResponseUnmarshaller INSTANCE = new ListPoliciesResponseUnmarshaller();

    public static ListPoliciesResponseUnmarshaller getInstance() {
        return INSTANCE;
    }
}
