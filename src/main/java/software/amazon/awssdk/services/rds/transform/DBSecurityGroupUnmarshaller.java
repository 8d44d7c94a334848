/*
 * Reads one DBSecurityGroup from StAX events by matching child elements by name one level below
 * the starting depth and filling a builder. The loop ends at the end of the document or once the
 * depth drops below the starting one. The built object holds null for any field the XML omitted.
 */
package software.amazon.awssdk.services.rds.transform;

import javax.xml.stream.events.XMLEvent;

import software.amazon.awssdk.core.runtime.transform.SimpleTypeStaxUnmarshallers;
import software.amazon.awssdk.core.runtime.transform.StaxUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.rds.model.DBSecurityGroup;

/**
 * Reads one DBSecurityGroup. It holds no state, so a single instance is shared.
 */
public class DBSecurityGroupUnmarshaller implements Unmarshaller<DBSecurityGroup, StaxUnmarshallerContext> {

    @Override
    public DBSecurityGroup unmarshall(StaxUnmarshallerContext context) throws Exception {
        DBSecurityGroup.Builder dbSecurityGroup = DBSecurityGroup.builder();

        int originalDepth = context.getCurrentDepth();
        // At document start an extra level is added for the root; for example a starting depth of
        // 2 gives a target of 3, or 4 at document start.
        int targetDepth = originalDepth + 1;
        if (context.isStartOfDocument())
            targetDepth += 1;

        while (true) {
            XMLEvent xmlEvent = context.nextEvent();

            if (xmlEvent.isEndDocument())
                return dbSecurityGroup.build();

            // Attributes are tested too; anything that matches no name is skipped.
            if (xmlEvent.isAttribute() || xmlEvent.isStartElement()) {

                if (context.testExpression("DBSecurityGroupName", targetDepth)) {
                    dbSecurityGroup.dbSecurityGroupName(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance()
                            .unmarshall(context));
                    continue;
                }

                if (context.testExpression("DBSecurityGroupDescription", targetDepth)) {
                    dbSecurityGroup.dbSecurityGroupDescription(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance()
                            .unmarshall(context));
                    continue;
                }
            } else if (xmlEvent.isEndElement()) {
                // A depth under originalDepth means the enclosing element has closed, so the group
                // is complete.
                if (context.getCurrentDepth() < originalDepth) {
                    return dbSecurityGroup.build();
                }
            }
        }
    }

    private static final DBSecurityGroupUnmarshaller INSTANCE = new DBSecurityGroupUnmarshaller();

    public static DBSecurityGroupUnmarshaller getInstance() {
        return INSTANCE;
    }
}
