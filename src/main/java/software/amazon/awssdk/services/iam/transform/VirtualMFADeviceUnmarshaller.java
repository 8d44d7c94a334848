/*
 * Builds a VirtualMFADevice by pulling events from the shared StAX context until the device's
 * element closes or the document ends. Child elements one level below the starting depth are
 * matched by name. Each matched value is read by the shared string or instant unmarshaller, which
 * consumes that element's events itself. Elements with other names are passed over, so their
 * fields stay unset on the builder.
 */
package software.amazon.awssdk.services.iam.transform;

import javax.xml.stream.events.XMLEvent;

import software.amazon.awssdk.core.runtime.transform.SimpleTypeStaxUnmarshallers;
import software.amazon.awssdk.core.runtime.transform.StaxUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.iam.model.VirtualMFADevice;

/**
 * Reads one VirtualMFADevice. It holds no state, so a single instance is shared.
 */
public class VirtualMFADeviceUnmarshaller implements Unmarshaller<VirtualMFADevice, StaxUnmarshallerContext> {

    @Override
    public VirtualMFADevice unmarshall(StaxUnmarshallerContext context) throws Exception {
        VirtualMFADevice.Builder virtualMFADevice = VirtualMFADevice.builder();

        int originalDepth = context.getCurrentDepth();
        // Fields sit one level below the element the caller positioned the context on; at the
        // document start there is one more enclosing level, so the target moves down by two.
        int targetDepth = originalDepth + 1;
        if (context.isStartOfDocument())
            targetDepth += 1;

        while (true) {
            XMLEvent xmlEvent = context.nextEvent();

            if (xmlEvent.isEndDocument())
                return virtualMFADevice.build();

            if (xmlEvent.isAttribute() || xmlEvent.isStartElement()) {

                if (context.testExpression("SerialNumber", targetDepth)) {
                    virtualMFADevice.serialNumber(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }

                if (context.testExpression("EnableDate", targetDepth)) {
                    virtualMFADevice.enableDate(SimpleTypeStaxUnmarshallers.InstantUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }
            } else if (xmlEvent.isEndElement()) {
                // An end element that brings the depth below the starting depth means the device's
                // own element has closed, so the fields read so far are built and returned.
                if (context.getCurrentDepth() < originalDepth) {
                    return virtualMFADevice.build();
                }
            }
        }
    }

    private static final VirtualMFADeviceUnmarshaller INSTANCE = new VirtualMFADeviceUnmarshaller();

    public static VirtualMFADeviceUnmarshaller getInstance() {
        return INSTANCE;
    }
}
