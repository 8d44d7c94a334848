/*
 * Turns one DefaultClusterParameters element from a StAX event stream into a value. It walks
 * events from the current position, reads ParameterGroupFamily and Marker as strings and collects
 * each Parameters/Parameter child through ParameterUnmarshaller. It attaches the list and builds
 * once the element closes or the document ends.
 * DescribeDefaultClusterParametersResponseUnmarshaller hands it the context when it meets the
 * element.
 */
package software.amazon.awssdk.services.redshift.transform;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.events.XMLEvent;

import software.amazon.awssdk.core.runtime.transform.SimpleTypeStaxUnmarshallers;
import software.amazon.awssdk.core.runtime.transform.StaxUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.redshift.model.DefaultClusterParameters;
import software.amazon.awssdk.services.redshift.model.Parameter;

/**
 * Reads a DefaultClusterParameters element: its family, next-page marker and parameters.
 */
public class DefaultClusterParametersUnmarshaller
        implements Unmarshaller<DefaultClusterParameters, StaxUnmarshallerContext> {

    @Override
    public DefaultClusterParameters unmarshall(StaxUnmarshallerContext context) throws Exception {
        DefaultClusterParameters.Builder defaultClusterParameters = DefaultClusterParameters.builder();

        // Children are matched one level below the entry depth, or two below when called at the
        // start of a document: entering at depth 3 means fields are looked for at depth 4.
        int originalDepth = context.getCurrentDepth();
        int targetDepth = originalDepth + 1;
        if (context.isStartOfDocument())
            targetDepth += 1;

        // Left null when the element has no list; an empty list element gives an empty list.
        List<Parameter> parameters = null;
        while (true) {
            XMLEvent xmlEvent = context.nextEvent();

            // The list is attached at both exits, so the parameters already read are kept however
            // the loop ends.
            if (xmlEvent.isEndDocument()) {
                defaultClusterParameters.parameters(parameters);
                return defaultClusterParameters.build();
            }

            if (xmlEvent.isAttribute() || xmlEvent.isStartElement()) {

                if (context.testExpression("ParameterGroupFamily", targetDepth)) {
                    defaultClusterParameters.parameterGroupFamily(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance()
                            .unmarshall(context));
                    continue;
                }

                if (context.testExpression("Marker", targetDepth)) {
                    defaultClusterParameters.marker(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance()
                            .unmarshall(context));
                    continue;
                }

                // Each Parameters start element begins a new list, so a second one would replace
                // what the first collected.
                if (context.testExpression("Parameters", targetDepth)) {
                    parameters = new ArrayList<>();
                    continue;
                }
                // Each Parameter is appended to the list made when its enclosing Parameters
                // element opened, which keeps document order.
                if (context.testExpression("Parameters/Parameter", targetDepth)) {
                    parameters.add(ParameterUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }
            } else if (xmlEvent.isEndElement()) {
                // A depth below the entry depth means the DefaultClusterParameters element has
                // closed.
                if (context.getCurrentDepth() < originalDepth) {
                    defaultClusterParameters.parameters(parameters);
                    return defaultClusterParameters.build();
                }
            }
        }
    }

    private static final DefaultClusterParametersUnmarshaller INSTANCE = new DefaultClusterParametersUnmarshaller();

    public static DefaultClusterParametersUnmarshaller getInstance() {
        return INSTANCE;
    }
}
