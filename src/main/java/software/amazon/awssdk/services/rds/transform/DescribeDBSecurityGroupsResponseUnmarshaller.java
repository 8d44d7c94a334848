/*
 * Reads a DescribeDBSecurityGroups XML reply from a StAX event stream into a response object. A
 * single loop pulls events, hands each DBSecurityGroup element to DBSecurityGroupUnmarshaller and
 * reads Marker as text. The collected list is set on the builder when the document or the
 * enclosing element ends.
 */
package software.amazon.awssdk.services.rds.transform;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.events.XMLEvent;

import software.amazon.awssdk.core.runtime.transform.SimpleTypeStaxUnmarshallers;
import software.amazon.awssdk.core.runtime.transform.StaxUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.rds.model.DBSecurityGroup;
import software.amazon.awssdk.services.rds.model.DescribeDBSecurityGroupsResponse;

/**
 * Reads a DescribeDBSecurityGroups response with its security groups and marker.
 * It holds no state, so one instance is shared.
 */
public class DescribeDBSecurityGroupsResponseUnmarshaller
        implements Unmarshaller<DescribeDBSecurityGroupsResponse, StaxUnmarshallerContext> {

    @Override
    public DescribeDBSecurityGroupsResponse unmarshall(StaxUnmarshallerContext context) throws Exception {
        DescribeDBSecurityGroupsResponse.Builder describeDBSecurityGroupsResponse =
                DescribeDBSecurityGroupsResponse.builder();

        // The entry depth marks where this element started; once an end element drops the depth
        // below it, the builder is returned. At the document start the fields lie two wrapper
        // levels down, so an entry depth d gives a target of d + 3.
        int originalDepth = context.getCurrentDepth();
        int targetDepth = originalDepth + 1;
        if (context.isStartOfDocument())
            targetDepth += 2;

        // Null until a DBSecurityGroups element opens, so a reply without one leaves the
        // response's list null. Each DBSecurityGroups start event assigns a new list.
        List<DBSecurityGroup> dbSecurityGroups = null;
        while (true) {
            XMLEvent xmlEvent = context.nextEvent();

            if (xmlEvent.isEndDocument()) {
                describeDBSecurityGroupsResponse.dbSecurityGroups(dbSecurityGroups);
                return describeDBSecurityGroupsResponse.build();
            }

            // Only attributes and start elements are matched. Text and other events fall through,
            // and the loop pulls the next one.
            if (xmlEvent.isAttribute() || xmlEvent.isStartElement()) {

                if (context.testExpression("DBSecurityGroups", targetDepth)) {
                    dbSecurityGroups = new ArrayList<>();
                    continue;
                }
                if (context.testExpression("DBSecurityGroups/DBSecurityGroup", targetDepth)) {
                    // The list must already exist from the DBSecurityGroups start event. Groups
                    // are appended in document order.
                    dbSecurityGroups.add(DBSecurityGroupUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }

                if (context.testExpression("Marker", targetDepth)) {
                    describeDBSecurityGroupsResponse.marker(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance()
                            .unmarshall(context));
                    continue;
                }
            } else if (xmlEvent.isEndElement()) {
                if (context.getCurrentDepth() < originalDepth) {
                    describeDBSecurityGroupsResponse.dbSecurityGroups(dbSecurityGroups);
                    return describeDBSecurityGroupsResponse.build();
                }
            }
        }
    }

    private static final DescribeDBSecurityGroupsResponseUnmarshaller INSTANCE =
            new DescribeDBSecurityGroupsResponseUnmarshaller();

    public static DescribeDBSecurityGroupsResponseUnmarshaller getInstance() {
        return INSTANCE;
    }
}
