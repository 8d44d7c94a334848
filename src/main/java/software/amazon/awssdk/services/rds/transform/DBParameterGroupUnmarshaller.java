/*
 * Reads one DBParameterGroup from a StAX event stream. unmarshall records the depth it starts at,
 * then consumes events, hands each matching child element to the shared string unmarshaller and
 * fills a builder. It stops when the document ends or the enclosing element closes, and returns
 * whatever fields were found.
 */
package software.amazon.awssdk.services.rds.transform;

import javax.xml.stream.events.XMLEvent;

import software.amazon.awssdk.core.runtime.transform.SimpleTypeStaxUnmarshallers;
import software.amazon.awssdk.core.runtime.transform.StaxUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.rds.model.DBParameterGroup;

/**
 * Reads one DBParameterGroup. It holds no state, so a single instance is shared.
 */
public class DBParameterGroupUnmarshaller implements Unmarshaller<DBParameterGroup, StaxUnmarshallerContext> {

    @Override
    public DBParameterGroup unmarshall(StaxUnmarshallerContext context) throws Exception {
        DBParameterGroup.Builder dbParameterGroup = DBParameterGroup.builder();

        int originalDepth = context.getCurrentDepth();
        // Fields sit one level below the starting element, and one more level is added at document
        // start for the root; for example starting at depth 3 the fields are matched at depth 4,
        // or at 5 when isStartOfDocument() is true.
        int targetDepth = originalDepth + 1;
        if (context.isStartOfDocument())
            targetDepth += 1;

        while (true) {
            XMLEvent xmlEvent = context.nextEvent();

            if (xmlEvent.isEndDocument())
                return dbParameterGroup.build();

            // Unknown elements fall through and are skipped, so extra fields in the XML cause no
            // error.
            if (xmlEvent.isAttribute() || xmlEvent.isStartElement()) {

                if (context.testExpression("DBParameterGroupName", targetDepth)) {
                    dbParameterGroup.dbParameterGroupName(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance()
                            .unmarshall(context));
                    // The string unmarshaller consumed that element, so the other names need no
                    // test.
                    continue;
                }

                if (context.testExpression("DBParameterGroupFamily", targetDepth)) {
                    dbParameterGroup.dbParameterGroupFamily(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance()
                            .unmarshall(context));
                    continue;
                }

                if (context.testExpression("Description", targetDepth)) {
                    dbParameterGroup.description(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance()
                            .unmarshall(context));
                    continue;
                }
            } else if (xmlEvent.isEndElement()) {
                // An end event that leaves the depth below where this call started means the
                // group's element has closed.
                if (context.getCurrentDepth() < originalDepth) {
                    return dbParameterGroup.build();
                }
            }
        }
    }

    private static final DBParameterGroupUnmarshaller INSTANCE = new DBParameterGroupUnmarshaller();

    public static DBParameterGroupUnmarshaller getInstance() {
        return INSTANCE;
    }
}
