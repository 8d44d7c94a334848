/*
 * Reads a ListInstanceProfiles XML response from a StAX event stream into a
 * ListInstanceProfilesResponse of instance profiles, a truncation flag and a marker. unmarshall
 * loops over events, allocating a list when InstanceProfiles starts and appending each member
 * parsed by InstanceProfileUnmarshaller. The flag and marker are read as their elements arrive.
 * Either exit, end of document or the close of the starting element, sets the list on the builder
 * and builds. Because no fields hold parse state, getInstance returns one shared instance.
 */
package software.amazon.awssdk.services.iam.transform;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.events.XMLEvent;

import software.amazon.awssdk.core.runtime.transform.SimpleTypeStaxUnmarshallers;
import software.amazon.awssdk.core.runtime.transform.StaxUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.iam.model.InstanceProfile;
import software.amazon.awssdk.services.iam.model.ListInstanceProfilesResponse;

public class ListInstanceProfilesResponseUnmarshaller implements Unmarshaller<ListInstanceProfilesResponse, StaxUnmarshallerContext> {

    @Override
    public ListInstanceProfilesResponse unmarshall(StaxUnmarshallerContext context) throws Exception {
        ListInstanceProfilesResponse.Builder listInstanceProfilesResponse = ListInstanceProfilesResponse.builder();
        int originalDepth = context.getCurrentDepth();
        // At the document start the fields sit two levels deeper than usual, so depth 0 yields
        // targetDepth 3; elsewhere it is start depth plus one.
        int targetDepth = originalDepth + 1;
        if (context.isStartOfDocument())
            targetDepth += 2;

        // Null until InstanceProfiles starts; with no such element the built response carries
        // null.
        List<InstanceProfile> instanceProfiles = null;
        while (true) {
            XMLEvent xmlEvent = context.nextEvent();

            if (xmlEvent.isEndDocument()) {
                listInstanceProfilesResponse.instanceProfiles(instanceProfiles);

                return listInstanceProfilesResponse.build();
            }

            if (xmlEvent.isAttribute() || xmlEvent.isStartElement()) {

                // This wrapper test precedes the member path, so members are appended to an
                // existing list.
                if (context.testExpression("InstanceProfiles", targetDepth)) {
                    instanceProfiles = new ArrayList<>();
                    continue;
                }

                if (context.testExpression("InstanceProfiles/member", targetDepth)) {
                    instanceProfiles.add(InstanceProfileUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }

                if (context.testExpression("IsTruncated", targetDepth)) {
                    listInstanceProfilesResponse.isTruncated(SimpleTypeStaxUnmarshallers.BooleanUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }

                if (context.testExpression("Marker", targetDepth)) {
                    listInstanceProfilesResponse.marker(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }

            } else if (xmlEvent.isEndElement()) {
                // Closing the element where parsing began is the exit for a nested response;
                // earlier end tags fall through and the loop continues.
                if (context.getCurrentDepth() < originalDepth) {

                    listInstanceProfilesResponse.instanceProfiles(instanceProfiles);

                    return listInstanceProfilesResponse.build();
                }
            }
        }
    }

    private static final ListInstanceProfilesResponseUnmarshaller INSTANCE = new ListInstanceProfilesResponseUnmarshaller();

    public static ListInstanceProfilesResponseUnmarshaller getInstance() {
        return INSTANCE;
    }
}
