/*
 * Parses a streamed XML user-listing reply into a ListUsersResponse. Each Users member is handed
 * to UserUnmarshaller and added to a local list, while IsTruncated and Marker are read with the
 * simple-type unmarshallers. The loop ends at the end of the document or when an end element
 * leaves the starting depth, and both exits copy the list into the builder before building.
 */
package software.amazon.awssdk.services.iam.transform;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.events.XMLEvent;

import software.amazon.awssdk.core.runtime.transform.SimpleTypeStaxUnmarshallers;
import software.amazon.awssdk.core.runtime.transform.StaxUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.iam.model.ListUsersResponse;
import software.amazon.awssdk.services.iam.model.User;

public class ListUsersResponseUnmarshaller implements Unmarshaller<ListUsersResponse, StaxUnmarshallerContext> {

    @Override
    public ListUsersResponse unmarshall(StaxUnmarshallerContext context) throws Exception {
        ListUsersResponse.Builder listUsersResponse = ListUsersResponse.builder();

        // The call stops when the depth falls below this value, i.e. once its own element has
        // closed.
        int originalDepth = context.getCurrentDepth();
        int targetDepth = originalDepth + 1;
        // Fields are matched at originalDepth + 1 normally, or two levels deeper from the
        // document's start: depth 0 gives 3.
        if (context.isStartOfDocument())
            targetDepth += 2;

        // Left null if the Users element never appears, so the response then carries null rather
        // than an empty list.
        List<User> users = null;
        while (true) {
            XMLEvent xmlEvent = context.nextEvent();

            if (xmlEvent.isEndDocument()) {
                listUsersResponse.users(users);
                return listUsersResponse.build();
            }

            if (xmlEvent.isAttribute() || xmlEvent.isStartElement()) {

                if (context.testExpression("Users", targetDepth)) {
                    // The list is created on the container's start, which comes before any member,
                    // so each member add finds it in place.
                    users = new ArrayList<>();
                    continue;
                }
                if (context.testExpression("Users/member", targetDepth)) {
                    // UserUnmarshaller consumes the member element's events, so scanning continues
                    // after that user.
                    users.add(UserUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }

                if (context.testExpression("IsTruncated", targetDepth)) {
                    listUsersResponse.isTruncated(SimpleTypeStaxUnmarshallers.BooleanUnmarshaller.getInstance().unmarshall(
                            context));
                    continue;
                }

                if (context.testExpression("Marker", targetDepth)) {
                    listUsersResponse.marker(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance()
                                                          .unmarshall(context));
                    continue;
                }
            } else if (xmlEvent.isEndElement()) {
                // Only an end element that climbs above the starting depth returns; deeper closing
                // tags are ignored.
                if (context.getCurrentDepth() < originalDepth) {
                    listUsersResponse.users(users);
                    return listUsersResponse.build();
                }
            }
        }
    }

    /**
     * Kept as a single instance since unmarshall uses only local state.
     */
    private static final ListUsersResponseUnmarshaller INSTANCE = new ListUsersResponseUnmarshaller();

    public static ListUsersResponseUnmarshaller getInstance() {
        return INSTANCE;
    }
}
