/*
 * Reads one filter rule from a StAX event stream into a FilterRule. unmarshall pulls events until
 * the document ends or the element it started in closes. Name and Value elements found one level
 * below the starting depth are read as strings into the builder. getInstance returns one shared
 * instance.
 */
package software.amazon.awssdk.services.s3.transform;

import javax.xml.stream.events.XMLEvent;

import software.amazon.awssdk.core.runtime.transform.SimpleTypeStaxUnmarshallers;
import software.amazon.awssdk.core.runtime.transform.StaxUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.s3.model.FilterRule;

public class FilterRuleUnmarshaller implements Unmarshaller<FilterRule, StaxUnmarshallerContext> {

    @Override
    public FilterRule unmarshall(StaxUnmarshallerContext context) throws Exception {
        FilterRule.Builder filterRule = FilterRule.builder();

        // Name and Value are expected one level below the depth at entry, or two levels below at
        // the start of the document, where the rule's wrapper is still ahead. Depth 2 mid-stream
        // gives targetDepth 3.
        int originalDepth = context.getCurrentDepth();
        int targetDepth = originalDepth + 1;
        if (context.isStartOfDocument()) {
            targetDepth += 1;
        }

        while (true) {
            XMLEvent xmlEvent = context.nextEvent();

            // If the document ends first, the rule is built from whatever fields were seen,
            // possibly none.
            if (xmlEvent.isEndDocument())
                return filterRule.build();
            // Only start elements and attributes can name a field. All other events are skipped,
            // and the loop reads the next one.
            if (xmlEvent.isAttribute() || xmlEvent.isStartElement()) {

                // Each test requires the name at exactly targetDepth. The two names differ, so at
                // most one branch fires per event, and unmatched elements are passed over.
                if (context.testExpression("Name", targetDepth)) {
                    filterRule.name(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }
                if (context.testExpression("Value", targetDepth)) {
                    filterRule.value(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }
            } else if (xmlEvent.isEndElement()) {
                // The rule ends when an end tag brings the depth below its value on entry. Closing
                // Name or Value leaves it at or above that value, so the loop continues.
                if (context.getCurrentDepth() < originalDepth) {
                    return filterRule.build();
                }
            }
        }
    }

    /**
     * The class keeps no changing state, so one instance is shared by every caller.
     */
    private static final FilterRuleUnmarshaller INSTANCE = new FilterRuleUnmarshaller();

    public static FilterRuleUnmarshaller getInstance() {
        return INSTANCE;
    }
}
