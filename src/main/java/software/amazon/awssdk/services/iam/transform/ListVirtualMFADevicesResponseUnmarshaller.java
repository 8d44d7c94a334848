/*
 * Converts a streamed XML reply listing virtual MFA devices into a ListVirtualMFADevicesResponse.
 * Events are read from the shared StaxUnmarshallerContext. Device members go through
 * VirtualMFADeviceUnmarshaller into a local list, and the IsTruncated flag and Marker string
 * through the simple-type unmarshallers. On reaching the end of the document, or on leaving the
 * element where it began, the method stores the list in the builder and returns the built
 * response.
 */
package software.amazon.awssdk.services.iam.transform;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.events.XMLEvent;

import software.amazon.awssdk.core.runtime.transform.SimpleTypeStaxUnmarshallers;
import software.amazon.awssdk.core.runtime.transform.StaxUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.iam.model.ListVirtualMFADevicesResponse;
import software.amazon.awssdk.services.iam.model.VirtualMFADevice;

public class ListVirtualMFADevicesResponseUnmarshaller implements
        Unmarshaller<ListVirtualMFADevicesResponse, StaxUnmarshallerContext> {

    @Override
    public ListVirtualMFADevicesResponse unmarshall(StaxUnmarshallerContext context) throws Exception {
        ListVirtualMFADevicesResponse.Builder listVirtualMFADevicesResponse = ListVirtualMFADevicesResponse.builder();

        // Marks where the call began; once an end element takes the depth below it, the response
        // is complete.
        int originalDepth = context.getCurrentDepth();
        int targetDepth = originalDepth + 1;
        // A document-start call expects fields two levels deeper than a nested one, so depth 0
        // yields a target of 3.
        if (context.isStartOfDocument())
            targetDepth += 2;

        // Null until the VirtualMFADevices container starts; a reply without that element leaves
        // the response's list null.
        List<VirtualMFADevice> virtualMFADevices = null;
        while (true) {
            XMLEvent xmlEvent = context.nextEvent();

            if (xmlEvent.isEndDocument()) {
                // The list is built outside the builder, so it must be set here before build, as
                // in the depth-based exit.
                listVirtualMFADevicesResponse.virtualMFADevices(virtualMFADevices);
                return listVirtualMFADevicesResponse.build();
            }

            if (xmlEvent.isAttribute() || xmlEvent.isStartElement()) {

                if (context.testExpression("VirtualMFADevices", targetDepth)) {
                    // Since the container's start precedes its members, the list is ready before
                    // the first device is added.
                    virtualMFADevices = new ArrayList<>();
                    continue;
                }
                if (context.testExpression("VirtualMFADevices/member", targetDepth)) {
                    // The device unmarshaller reads through the member's end, so the loop picks up
                    // after that device.
                    virtualMFADevices.add(VirtualMFADeviceUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }

                if (context.testExpression("IsTruncated", targetDepth)) {
                    // Matched only at the target depth, so an IsTruncated element nested inside a
                    // device is left to that device's unmarshaller.
                    listVirtualMFADevicesResponse.isTruncated(SimpleTypeStaxUnmarshallers.BooleanUnmarshaller
                                                                   .getInstance().unmarshall(context));
                    continue;
                }

                if (context.testExpression("Marker", targetDepth)) {
                    listVirtualMFADevicesResponse.marker(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance()
                                                                  .unmarshall(context));
                    continue;
                }
            } else if (xmlEvent.isEndElement()) {
                // End tags of nested elements stay at or above the starting depth and do not stop
                // the loop.
                if (context.getCurrentDepth() < originalDepth) {
                    listVirtualMFADevicesResponse.virtualMFADevices(virtualMFADevices);
                    return listVirtualMFADevicesResponse.build();
                }
            }
        }
    }

    /**
     * One instance is shared through getInstance; unmarshall holds no state between calls.
     */
    private static final ListVirtualMFADevicesResponseUnmarshaller INSTANCE = new ListVirtualMFADevicesResponseUnmarshaller();

    public static ListVirtualMFADevicesResponseUnmarshaller getInstance() {
        return INSTANCE;
    }
}
