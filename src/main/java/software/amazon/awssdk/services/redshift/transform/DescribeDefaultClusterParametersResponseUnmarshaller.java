/*
 * Builds a DescribeDefaultClusterParametersResponse from StAX events. It finds the one
 * DefaultClusterParameters element at the target depth and hands the context to
 * DefaultClusterParametersUnmarshaller, which reads that element through to its end. Every other
 * element is skipped. The response is built at document end or once the entry element closes.
 */
package software.amazon.awssdk.services.redshift.transform;

import javax.xml.stream.events.XMLEvent;

import software.amazon.awssdk.core.runtime.transform.StaxUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.redshift.model.DescribeDefaultClusterParametersResponse;

/**
 * Reads a DescribeDefaultClusterParameters reply, whose page of parameters and marker sit in DefaultClusterParameters.
 */
public class DescribeDefaultClusterParametersResponseUnmarshaller
        implements Unmarshaller<DescribeDefaultClusterParametersResponse, StaxUnmarshallerContext> {

    @Override
    public DescribeDefaultClusterParametersResponse unmarshall(StaxUnmarshallerContext context) throws Exception {
        DescribeDefaultClusterParametersResponse.Builder describeDefaultClusterParametersResponse =
                DescribeDefaultClusterParametersResponse.builder();

        // Entering at document depth 0 gives target depth 3; entering at depth 1 inside an element
        // gives 2.
        int originalDepth = context.getCurrentDepth();
        // From the document start the fields sit inside the Response and Result wrappers.
        int targetDepth = originalDepth + 1;
        if (context.isStartOfDocument())
            targetDepth += 2;

        while (true) {
            XMLEvent xmlEvent = context.nextEvent();

            // If the document ends without the element, the response is built with
            // defaultClusterParameters left null.
            if (xmlEvent.isEndDocument()) {
                return describeDefaultClusterParametersResponse.build();
            }

            if (xmlEvent.isAttribute() || xmlEvent.isStartElement()) {

                // The nested call consumes the element, so its family, marker and parameters never
                // reach this loop; a second such element would replace the first.
                if (context.testExpression("DefaultClusterParameters", targetDepth)) {
                    describeDefaultClusterParametersResponse.defaultClusterParameters(
                            DefaultClusterParametersUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }
            } else if (xmlEvent.isEndElement()) {
                // A depth below the entry depth means the element this call began in has closed.
                if (context.getCurrentDepth() < originalDepth) {
                    return describeDefaultClusterParametersResponse.build();
                }
            }
        }
    }

    private static final DescribeDefaultClusterParametersResponseUnmarshaller INSTANCE =
            new DescribeDefaultClusterParametersResponseUnmarshaller();

    public static DescribeDefaultClusterParametersResponseUnmarshaller getInstance() {
        return INSTANCE;
    }
}
