/*
 * Reads a LoginProfile from streamed XML events, setting the user name, creation instant and
 * password-reset flag on a builder. Each value is decoded by the matching simple-type
 * unmarshaller. The method returns the built profile when the document ends or when an end element
 * closes the element it started in. Fields it does not recognise are skipped.
 */
package software.amazon.awssdk.services.iam.transform;

import javax.xml.stream.events.XMLEvent;

import software.amazon.awssdk.core.runtime.transform.SimpleTypeStaxUnmarshallers;
import software.amazon.awssdk.core.runtime.transform.StaxUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.iam.model.LoginProfile;

public class LoginProfileUnmarshaller implements Unmarshaller<LoginProfile, StaxUnmarshallerContext> {

    @Override
    public LoginProfile unmarshall(StaxUnmarshallerContext context) throws Exception {
        LoginProfile.Builder loginProfile = LoginProfile.builder();

        // Parsing ends once the depth falls below this starting depth.
        int originalDepth = context.getCurrentDepth();
        int targetDepth = originalDepth + 1;
        if (context.isStartOfDocument())
            targetDepth += 1;

        while (true) {
            XMLEvent xmlEvent = context.nextEvent();

            if (xmlEvent.isEndDocument())
                return loginProfile.build();

            if (xmlEvent.isAttribute() || xmlEvent.isStartElement()) {

                if (context.testExpression("UserName", targetDepth)) {
                    loginProfile.userName(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }

                if (context.testExpression("CreateDate", targetDepth)) {
                    // CreateDate is decoded into an Instant by the simple-type Instant
                    // unmarshaller.
                    loginProfile.createDate(SimpleTypeStaxUnmarshallers.InstantUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }

                if (context.testExpression("PasswordResetRequired", targetDepth)) {
                    loginProfile.passwordResetRequired(SimpleTypeStaxUnmarshallers.BooleanUnmarshaller.getInstance()
                                                                    .unmarshall(context));
                    continue;
                }
            } else if (xmlEvent.isEndElement()) {
                // Closing tags of the profile's own fields sit deeper than the starting depth, so
                // only the profile's own end returns here.
                if (context.getCurrentDepth() < originalDepth) {
                    return loginProfile.build();
                }
            }
        }
    }

    /**
     * A single shared instance suffices because all parsing state is local to each call.
     */
    private static final LoginProfileUnmarshaller INSTANCE = new LoginProfileUnmarshaller();

    public static LoginProfileUnmarshaller getInstance() {
        return INSTANCE;
    }
}
