/*
 * Reads a DescribeDBParameterGroups response from StAX events into one response object. It tracks
 * the starting depth, creates a list when the DBParameterGroups wrapper appears, hands each
 * DBParameterGroup child to DBParameterGroupUnmarshaller and reads Marker as a string. The list
 * and marker go into the builder when the document ends or the enclosing element closes.
 */
package software.amazon.awssdk.services.rds.transform;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.events.XMLEvent;

import software.amazon.awssdk.core.runtime.transform.SimpleTypeStaxUnmarshallers;
import software.amazon.awssdk.core.runtime.transform.StaxUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.rds.model.DBParameterGroup;
import software.amazon.awssdk.services.rds.model.DescribeDBParameterGroupsResponse;

/**
 * Reads a DescribeDBParameterGroups response with its parameter groups and marker.
 * It holds no state, so one instance is shared.
 */
public class DescribeDBParameterGroupsResponseUnmarshaller
        implements Unmarshaller<DescribeDBParameterGroupsResponse, StaxUnmarshallerContext> {

    @Override
    public DescribeDBParameterGroupsResponse unmarshall(StaxUnmarshallerContext context) throws Exception {
        DescribeDBParameterGroupsResponse.Builder describeDBParameterGroupsResponse =
                DescribeDBParameterGroupsResponse.builder();

        int originalDepth = context.getCurrentDepth();
        int targetDepth = originalDepth + 1;
        // At document start the fields sit two levels deeper, under two wrapping elements; for
        // example from depth 0 the target becomes 3 instead of 1.
        if (context.isStartOfDocument())
            targetDepth += 2;

        // Stays null unless a DBParameterGroups element is seen, so an absent wrapper gives a null
        // list while an empty one gives an empty list.
        List<DBParameterGroup> dbParameterGroups = null;
        while (true) {
            XMLEvent xmlEvent = context.nextEvent();

            if (xmlEvent.isEndDocument()) {
                describeDBParameterGroupsResponse.dbParameterGroups(dbParameterGroups);
                return describeDBParameterGroupsResponse.build();
            }

            if (xmlEvent.isAttribute() || xmlEvent.isStartElement()) {

                if (context.testExpression("DBParameterGroups", targetDepth)) {
                    dbParameterGroups = new ArrayList<>();
                    continue;
                }
                if (context.testExpression("DBParameterGroups/DBParameterGroup", targetDepth)) {
                    // The child unmarshaller consumes the whole group element and returns once it
                    // closes, so this loop resumes at the next sibling.
                    dbParameterGroups.add(DBParameterGroupUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }

                if (context.testExpression("Marker", targetDepth)) {
                    describeDBParameterGroupsResponse.marker(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance()
                            .unmarshall(context));
                    continue;
                }
            } else if (xmlEvent.isEndElement()) {
                // A depth below the start means the response element has closed; the list is set
                // here because it was only collected locally.
                if (context.getCurrentDepth() < originalDepth) {
                    describeDBParameterGroupsResponse.dbParameterGroups(dbParameterGroups);
                    return describeDBParameterGroupsResponse.build();
                }
            }
        }
    }

    private static final DescribeDBParameterGroupsResponseUnmarshaller INSTANCE =
            new DescribeDBParameterGroupsResponseUnmarshaller();

    public static DescribeDBParameterGroupsResponseUnmarshaller getInstance() {
        return INSTANCE;
    }
}
