/*
 * Reads the XML of a DescribeDBParameters reply from a StAX event stream into a
 * DescribeDBParametersResponse. One loop pulls events and matches element paths against a target
 * depth. Each Parameter element goes to ParameterUnmarshaller, and Marker is read as text. The
 * collected list is set on the builder when either the document or the enclosing element ends.
 */
package software.amazon.awssdk.services.rds.transform;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.events.XMLEvent;

import software.amazon.awssdk.core.runtime.transform.SimpleTypeStaxUnmarshallers;
import software.amazon.awssdk.core.runtime.transform.StaxUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.rds.model.Parameter;
import software.amazon.awssdk.services.rds.model.DescribeDBParametersResponse;

/**
 * Reads a DescribeDBParameters response with its parameters and marker.
 * It holds no state, so one instance is shared.
 */
public class DescribeDBParametersResponseUnmarshaller
        implements Unmarshaller<DescribeDBParametersResponse, StaxUnmarshallerContext> {

    @Override
    public DescribeDBParametersResponse unmarshall(StaxUnmarshallerContext context) throws Exception {
        DescribeDBParametersResponse.Builder describeDBParametersResponse = DescribeDBParametersResponse.builder();

        // The depth on entry is the stop line: an end element that takes the depth below it means
        // this response's element is closed. When parsing starts at the document start, the result
        // fields sit two wrapper levels deeper, hence the extra 2.
        int originalDepth = context.getCurrentDepth();
        int targetDepth = originalDepth + 1;
        if (context.isStartOfDocument())
            targetDepth += 2;

        // Stays null unless a Parameters element appears, so a reply without one yields a null
        // list rather than an empty one. An empty Parameters element yields an empty list.
        List<Parameter> parameters = null;
        while (true) {
            XMLEvent xmlEvent = context.nextEvent();

            if (xmlEvent.isEndDocument()) {
                describeDBParametersResponse.parameters(parameters);
                return describeDBParametersResponse.build();
            }

            if (xmlEvent.isAttribute() || xmlEvent.isStartElement()) {

                if (context.testExpression("Parameters", targetDepth)) {
                    parameters = new ArrayList<>();
                    continue;
                }
                // Relies on the Parameters start event having created the list before any nested
                // Parameter is reached. Entries are appended in document order.
                if (context.testExpression("Parameters/Parameter", targetDepth)) {
                    parameters.add(ParameterUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }

                if (context.testExpression("Marker", targetDepth)) {
                    describeDBParametersResponse.marker(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance()
                            .unmarshall(context));
                    continue;
                }
            } else if (xmlEvent.isEndElement()) {
                if (context.getCurrentDepth() < originalDepth) {
                    describeDBParametersResponse.parameters(parameters);
                    return describeDBParametersResponse.build();
                }
            }
        }
    }

    private static final DescribeDBParametersResponseUnmarshaller INSTANCE =
            new DescribeDBParametersResponseUnmarshaller();

    public static DescribeDBParametersResponseUnmarshaller getInstance() {
        return INSTANCE;
    }
}
