/*
 * Reads a ListAttachedUserPolicies XML response from a StAX event stream into a
 * ListAttachedUserPoliciesResponse. The one unmarshall method pulls events until its starting
 * element closes or the document ends. Along the way it matches start elements against relative
 * paths at one fixed depth, hands each policy member to AttachedPolicyUnmarshaller, and reads the
 * truncation flag and marker with the simple-type unmarshallers. All state lives in locals of each
 * call, so the single instance from getInstance serves every caller.
 */
package software.amazon.awssdk.services.iam.transform;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.events.XMLEvent;

import software.amazon.awssdk.core.runtime.transform.SimpleTypeStaxUnmarshallers;
import software.amazon.awssdk.core.runtime.transform.StaxUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.iam.model.AttachedPolicy;
import software.amazon.awssdk.services.iam.model.ListAttachedUserPoliciesResponse;

public class ListAttachedUserPoliciesResponseUnmarshaller
        implements Unmarshaller<ListAttachedUserPoliciesResponse, StaxUnmarshallerContext> {

    @Override
    public ListAttachedUserPoliciesResponse unmarshall(StaxUnmarshallerContext context) throws Exception {
        ListAttachedUserPoliciesResponse.Builder listAttachedUserPoliciesResponse = ListAttachedUserPoliciesResponse.builder();
        // Fields are matched one level below the starting depth, or three levels below when
        // parsing begins at the document start: starting at depth 0 gives targetDepth 3.
        int originalDepth = context.getCurrentDepth();
        int targetDepth = originalDepth + 1;
        if (context.isStartOfDocument())
            targetDepth += 2;

        // Stays null unless an AttachedPolicies element appears, so the built response then gets
        // null instead of an empty list.
        List<AttachedPolicy> attachedPolicies = null;
        while (true) {
            XMLEvent xmlEvent = context.nextEvent();

            if (xmlEvent.isEndDocument()) {
                listAttachedUserPoliciesResponse.attachedPolicies(attachedPolicies);

                return listAttachedUserPoliciesResponse.build();
            }

            if (xmlEvent.isAttribute() || xmlEvent.isStartElement()) {

                // The wrapper is tested before its member path, so the list exists by the time
                // that wrapper's members are read.
                if (context.testExpression("AttachedPolicies", targetDepth)) {
                    attachedPolicies = new ArrayList<>();
                    continue;
                }

                if (context.testExpression("AttachedPolicies/member", targetDepth)) {
                    attachedPolicies.add(AttachedPolicyUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }

                if (context.testExpression("IsTruncated", targetDepth)) {
                    listAttachedUserPoliciesResponse.isTruncated(SimpleTypeStaxUnmarshallers.BooleanUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }

                if (context.testExpression("Marker", targetDepth)) {
                    listAttachedUserPoliciesResponse.marker(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }

            } else if (xmlEvent.isEndElement()) {
                // Only an end tag that drops the depth below where parsing began closes this
                // response; inner end tags, including those of unmatched elements, leave the loop
                // running.
                if (context.getCurrentDepth() < originalDepth) {

                    listAttachedUserPoliciesResponse.attachedPolicies(attachedPolicies);

                    return listAttachedUserPoliciesResponse.build();
                }
            }
        }
    }

    private static final ListAttachedUserPoliciesResponseUnmarshaller INSTANCE = new ListAttachedUserPoliciesResponseUnmarshaller();

    public static ListAttachedUserPoliciesResponseUnmarshaller getInstance() {
        return INSTANCE;
    }
}
