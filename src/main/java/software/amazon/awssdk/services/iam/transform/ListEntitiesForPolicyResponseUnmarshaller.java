/*
 * Reads a ListEntitiesForPolicy XML response from a StAX event stream into a
 * ListEntitiesForPolicyResponse: the groups, users and roles tied to a policy, plus the truncation
 * flag and marker. unmarshall walks events in one loop. When a PolicyGroups, PolicyUsers or
 * PolicyRoles element starts, it opens a fresh list for it, and it appends each member parsed by
 * the matching group, user or role unmarshaller. The three lists go to the builder at both exits,
 * end of document or the close of the starting element. Nothing is kept between calls, so
 * getInstance hands out one shared instance.
 */
package software.amazon.awssdk.services.iam.transform;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.events.XMLEvent;

import software.amazon.awssdk.core.runtime.transform.SimpleTypeStaxUnmarshallers;
import software.amazon.awssdk.core.runtime.transform.StaxUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.iam.model.ListEntitiesForPolicyResponse;
import software.amazon.awssdk.services.iam.model.PolicyGroup;
import software.amazon.awssdk.services.iam.model.PolicyRole;
import software.amazon.awssdk.services.iam.model.PolicyUser;

public class ListEntitiesForPolicyResponseUnmarshaller
        implements Unmarshaller<ListEntitiesForPolicyResponse, StaxUnmarshallerContext> {

    @Override
    public ListEntitiesForPolicyResponse unmarshall(StaxUnmarshallerContext context) throws Exception {
        ListEntitiesForPolicyResponse.Builder listEntitiesForPolicyResponse = ListEntitiesForPolicyResponse.builder();
        int originalDepth = context.getCurrentDepth();
        // Relative paths are tested at this depth. Starting mid-document at depth 2 matches fields
        // at depth 3, and starting at the document start at depth 0 also lands on 3, because of
        // the extra two levels.
        int targetDepth = originalDepth + 1;
        if (context.isStartOfDocument())
            targetDepth += 2;

        // Each list is created on its own wrapper element and stays null if that wrapper never
        // appears, so a response can carry groups but null users and roles.
        List<PolicyGroup> policyGroups = null;
        List<PolicyUser> policyUsers = null;
        List<PolicyRole> policyRoles = null;
        while (true) {
            XMLEvent xmlEvent = context.nextEvent();

            if (xmlEvent.isEndDocument()) {
                listEntitiesForPolicyResponse.policyGroups(policyGroups);
                listEntitiesForPolicyResponse.policyUsers(policyUsers);
                listEntitiesForPolicyResponse.policyRoles(policyRoles);

                return listEntitiesForPolicyResponse.build();
            }

            if (xmlEvent.isAttribute() || xmlEvent.isStartElement()) {

                // Every wrapper test comes before its member path, so a list is allocated before
                // the first member of that wrapper is added.
                if (context.testExpression("PolicyGroups", targetDepth)) {
                    policyGroups = new ArrayList<>();
                    continue;
                }

                if (context.testExpression("PolicyGroups/member", targetDepth)) {
                    policyGroups.add(PolicyGroupUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }

                if (context.testExpression("PolicyUsers", targetDepth)) {
                    policyUsers = new ArrayList<>();
                    continue;
                }

                if (context.testExpression("PolicyUsers/member", targetDepth)) {
                    policyUsers.add(PolicyUserUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }

                if (context.testExpression("PolicyRoles", targetDepth)) {
                    policyRoles = new ArrayList<>();
                    continue;
                }

                if (context.testExpression("PolicyRoles/member", targetDepth)) {
                    policyRoles.add(PolicyRoleUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }

                // Start elements that match no path fall through and are skipped; their end tags
                // sit deeper than originalDepth and never end the loop.
                if (context.testExpression("IsTruncated", targetDepth)) {
                    listEntitiesForPolicyResponse.isTruncated(SimpleTypeStaxUnmarshallers.BooleanUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }

                if (context.testExpression("Marker", targetDepth)) {
                    listEntitiesForPolicyResponse.marker(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }

            } else if (xmlEvent.isEndElement()) {
                // Leaving the element where parsing began is the normal exit when this response is
                // nested in a larger stream.
                if (context.getCurrentDepth() < originalDepth) {

                    listEntitiesForPolicyResponse.policyGroups(policyGroups);
                    listEntitiesForPolicyResponse.policyUsers(policyUsers);
                    listEntitiesForPolicyResponse.policyRoles(policyRoles);

                    return listEntitiesForPolicyResponse.build();
                }
            }
        }
    }

    /**
     * Reused by every call because unmarshall keeps no fields.
     */
    private static final ListEntitiesForPolicyResponseUnmarshaller INSTANCE = new ListEntitiesForPolicyResponseUnmarshaller();

    public static ListEntitiesForPolicyResponseUnmarshaller getInstance() {
        return INSTANCE;
    }
}
