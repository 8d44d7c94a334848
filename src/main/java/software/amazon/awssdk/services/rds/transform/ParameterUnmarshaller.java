/*
 * Reads one Parameter element from a StAX event stream, filling ParameterName and ParameterValue
 * as text and ignoring every other child. DescribeDBParametersResponseUnmarshaller calls it once
 * per Parameter element. It returns when that element closes or the document ends.
 */
package software.amazon.awssdk.services.rds.transform;

import javax.xml.stream.events.XMLEvent;

import software.amazon.awssdk.core.runtime.transform.SimpleTypeStaxUnmarshallers;
import software.amazon.awssdk.core.runtime.transform.StaxUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.rds.model.Parameter;

/**
 * Reads one Parameter. It holds no state, so a single instance is shared.
 */
public class ParameterUnmarshaller implements Unmarshaller<Parameter, StaxUnmarshallerContext> {

    @Override
    public Parameter unmarshall(StaxUnmarshallerContext context) throws Exception {
        Parameter.Builder parameter = Parameter.builder();

        // The entry depth is the Parameter element's own level, and its children are matched one
        // level deeper. At the document start there is one wrapper level above the fields, so the
        // target grows by 1, not by the 2 the response readers use.
        int originalDepth = context.getCurrentDepth();
        int targetDepth = originalDepth + 1;
        if (context.isStartOfDocument())
            targetDepth += 1;

        while (true) {
            XMLEvent xmlEvent = context.nextEvent();

            if (xmlEvent.isEndDocument())
                return parameter.build();

            if (xmlEvent.isAttribute() || xmlEvent.isStartElement()) {

                if (context.testExpression("ParameterName", targetDepth)) {
                    parameter.parameterName(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance()
                            .unmarshall(context));
                    continue;
                }

                if (context.testExpression("ParameterValue", targetDepth)) {
                    parameter.parameterValue(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance()
                            .unmarshall(context));
                    continue;
                }
            } else if (xmlEvent.isEndElement()) {
                // An end element that leaves the depth below the entry level means the Parameter
                // element itself has closed. End tags of its children do not go below that level,
                // so they are passed over.
                if (context.getCurrentDepth() < originalDepth) {
                    return parameter.build();
                }
            }
        }
    }

    private static final ParameterUnmarshaller INSTANCE = new ParameterUnmarshaller();

    public static ParameterUnmarshaller getInstance() {
        return INSTANCE;
    }
}
