/*
 * Reads a ListInstanceProfilesForRole XML response from a StAX event stream into a
 * ListInstanceProfilesForRoleResponse. unmarshall steps through events and matches start elements
 * against relative paths at a computed depth. An InstanceProfiles start opens a list, and
 * InstanceProfileUnmarshaller parses each member into it. IsTruncated and Marker go through the
 * simple-type unmarshallers straight into the builder. The list is handed over and the response
 * built once the document ends or the starting element closes. State is local to each call, so one
 * instance from getInstance serves all callers.
 */
package software.amazon.awssdk.services.iam.transform;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.events.XMLEvent;

import software.amazon.awssdk.core.runtime.transform.SimpleTypeStaxUnmarshallers;
import software.amazon.awssdk.core.runtime.transform.StaxUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.iam.model.InstanceProfile;
import software.amazon.awssdk.services.iam.model.ListInstanceProfilesForRoleResponse;

public class ListInstanceProfilesForRoleResponseUnmarshaller
        implements Unmarshaller<ListInstanceProfilesForRoleResponse, StaxUnmarshallerContext> {

    @Override
    public ListInstanceProfilesForRoleResponse unmarshall(StaxUnmarshallerContext context) throws Exception {
        ListInstanceProfilesForRoleResponse.Builder listInstanceProfilesForRoleResponse = ListInstanceProfilesForRoleResponse
                .builder();
        int originalDepth = context.getCurrentDepth();
        // Fields lie one level under the start, or three when parsing begins at the document
        // start: a start at depth 0 matches at 3, a nested start at depth 2 also at 3.
        int targetDepth = originalDepth + 1;
        if (context.isStartOfDocument())
            targetDepth += 2;

        // Left null if InstanceProfiles never starts, so the response then holds a null list
        // rather than an empty one.
        List<InstanceProfile> instanceProfiles = null;
        while (true) {
            XMLEvent xmlEvent = context.nextEvent();

            if (xmlEvent.isEndDocument()) {
                listInstanceProfilesForRoleResponse.instanceProfiles(instanceProfiles);

                return listInstanceProfilesForRoleResponse.build();
            }

            if (xmlEvent.isAttribute() || xmlEvent.isStartElement()) {

                if (context.testExpression("InstanceProfiles", targetDepth)) {
                    instanceProfiles = new ArrayList<>();
                    continue;
                }

                if (context.testExpression("InstanceProfiles/member", targetDepth)) {
                    // The member unmarshaller consumes the entire profile element, so its inner
                    // start tags never reach the tests here.
                    instanceProfiles.add(InstanceProfileUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }

                if (context.testExpression("IsTruncated", targetDepth)) {
                    listInstanceProfilesForRoleResponse.isTruncated(SimpleTypeStaxUnmarshallers.BooleanUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }

                if (context.testExpression("Marker", targetDepth)) {
                    listInstanceProfilesForRoleResponse.marker(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }

            } else if (xmlEvent.isEndElement()) {
                // The loop ends only when the depth drops below originalDepth; end tags of fields
                // and profiles stay deeper.
                if (context.getCurrentDepth() < originalDepth) {

                    listInstanceProfilesForRoleResponse.instanceProfiles(instanceProfiles);

                    return listInstanceProfilesForRoleResponse.build();
                }
            }
        }
    }

    private static final ListInstanceProfilesForRoleResponseUnmarshaller INSTANCE = new ListInstanceProfilesForRoleResponseUnmarshaller();

    public static ListInstanceProfilesForRoleResponseUnmarshaller getInstance() {
        return INSTANCE;
    }
}
