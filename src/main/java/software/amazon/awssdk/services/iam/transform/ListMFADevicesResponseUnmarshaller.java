/*
 * Builds a ListMFADevicesResponse by pulling StAX events from the context until the element it
 * started in closes or the document ends. Start events at one depth are routed by path. MFADevices
 * creates a fresh list, each member is parsed by the MFADevice unmarshaller and appended, and
 * IsTruncated and Marker are read as a boolean and a string. The gathered list is handed to the
 * builder only on exit.
 */
package software.amazon.awssdk.services.iam.transform;

import javax.xml.stream.events.XMLEvent;

import software.amazon.awssdk.core.runtime.transform.SimpleTypeStaxUnmarshallers;
import software.amazon.awssdk.core.runtime.transform.StaxUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.iam.model.ListMFADevicesResponse;
import software.amazon.awssdk.services.iam.model.MFADevice;

public class ListMFADevicesResponseUnmarshaller implements Unmarshaller<ListMFADevicesResponse, StaxUnmarshallerContext> {

    @Override
    public ListMFADevicesResponse unmarshall(StaxUnmarshallerContext context) throws Exception {
        ListMFADevicesResponse.Builder listMFADevicesResponse = ListMFADevicesResponse.builder();

        int originalDepth = context.getCurrentDepth();
        // Fields are matched one level below the starting depth, or three levels below at document
        // start. If the document start is at depth 0, the target is 3.
        int targetDepth = originalDepth + 1;
        if (context.isStartOfDocument())
            targetDepth += 2;

        // Remains null unless an MFADevices element appears, in which case the builder is given
        // null rather than an empty list.
        java.util.List<MFADevice> mfaDevices = null;

        while (true) {
            XMLEvent xmlEvent = context.nextEvent();

            if (xmlEvent.isEndDocument()) {
                listMFADevicesResponse.mfaDevices(mfaDevices);
                return listMFADevicesResponse.build();
            }

            if (xmlEvent.isAttribute() || xmlEvent.isStartElement()) {
                if (context.testExpression("MFADevices", targetDepth)) {
                    mfaDevices = new java.util.ArrayList<>();
                    continue;
                }
                if (context.testExpression("MFADevices/member", targetDepth)) {
                    mfaDevices.add(MFADeviceUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }
                if (context.testExpression("IsTruncated", targetDepth)) {
                    listMFADevicesResponse.isTruncated(SimpleTypeStaxUnmarshallers.BooleanUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }
                if (context.testExpression("Marker", targetDepth)) {
                    listMFADevicesResponse.marker(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }

            } else if (xmlEvent.isEndElement()) {
                // Dropping below the starting depth means the enclosing element has closed. With
                // originalDepth 2, an end tag that leaves depth at 1 returns.
                if (context.getCurrentDepth() < originalDepth) {
                    listMFADevicesResponse.mfaDevices(mfaDevices);
                    return listMFADevicesResponse.build();
                }
            }
        }
    }

    private static final ListMFADevicesResponseUnmarshaller INSTANCE = new ListMFADevicesResponseUnmarshaller();

    public static ListMFADevicesResponseUnmarshaller getInstance() {
        return INSTANCE;
    }
}
