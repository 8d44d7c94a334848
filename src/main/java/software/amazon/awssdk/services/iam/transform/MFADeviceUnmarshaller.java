/*
 * Reads an MFADevice from streamed XML events: it sets the user name, the serial number and an
 * enable instant on a builder. The method returns the built device at the end of the document or
 * when the element it began in closes. Elements it does not match are passed over.
 */
package software.amazon.awssdk.services.iam.transform;

import javax.xml.stream.events.XMLEvent;

import software.amazon.awssdk.core.runtime.transform.SimpleTypeStaxUnmarshallers;
import software.amazon.awssdk.core.runtime.transform.StaxUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.iam.model.MFADevice;

public class MFADeviceUnmarshaller implements Unmarshaller<MFADevice, StaxUnmarshallerContext> {

    @Override
    public MFADevice unmarshall(StaxUnmarshallerContext context) throws Exception {
        MFADevice.Builder mfaDevice = MFADevice.builder();

        // Leaving this depth, i.e. an end element below it, means the device's element has closed.
        int originalDepth = context.getCurrentDepth();
        int targetDepth = originalDepth + 1;
        // At the document's start the fields are one level further down, so a start at depth 0
        // matches them at depth 2.
        if (context.isStartOfDocument())
            targetDepth += 1;

        while (true) {
            XMLEvent xmlEvent = context.nextEvent();

            if (xmlEvent.isEndDocument())
                return mfaDevice.build();

            if (xmlEvent.isAttribute() || xmlEvent.isStartElement()) {

                if (context.testExpression("UserName", targetDepth)) {
                    mfaDevice.userName(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }

                if (context.testExpression("SerialNumber", targetDepth)) {
                    mfaDevice.serialNumber(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }

                // EnableDate is decoded into an Instant rather than kept as text.
                if (context.testExpression("EnableDate", targetDepth)) {
                    mfaDevice.enableDate(SimpleTypeStaxUnmarshallers.InstantUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }
            } else if (xmlEvent.isEndElement()) {
                // End tags of the device's own child fields are deeper than the start, so they do
                // not return early.
                if (context.getCurrentDepth() < originalDepth) {
                    return mfaDevice.build();
                }
            }
        }
    }

    /**
     * Shared singleton; unmarshall keeps no state between calls.
     */
    private static final MFADeviceUnmarshaller INSTANCE = new MFADeviceUnmarshaller();

    public static MFADeviceUnmarshaller getInstance() {
        return INSTANCE;
    }
}
