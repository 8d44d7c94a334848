/*
 * Reads a ListTopics XML response from StAX events into a response object. Starting at the current
 * depth, it matches three elements at one target depth: Topics, each Topics/member (parsed by
 * TopicUnmarshaller), and NextToken. All other elements are skipped. It returns once the document
 * ends or an end element lifts the stream above its starting depth, and both exits set the topic
 * list before building.
 */
package software.amazon.awssdk.services.sns.transform;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.events.XMLEvent;

import software.amazon.awssdk.core.runtime.transform.SimpleTypeStaxUnmarshallers;
import software.amazon.awssdk.core.runtime.transform.StaxUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;
import software.amazon.awssdk.services.sns.model.Topic;
import software.amazon.awssdk.services.sns.model.ListTopicsResponse;

/**
 * Reads a ListTopics response with its topics and token.
 * It holds no state, so one instance is shared.
 */
public class ListTopicsResponseUnmarshaller implements Unmarshaller<ListTopicsResponse, StaxUnmarshallerContext> {

    @Override
    public ListTopicsResponse unmarshall(StaxUnmarshallerContext context) throws Exception {
        ListTopicsResponse.Builder listTopicsResponse = ListTopicsResponse.builder();

        int originalDepth = context.getCurrentDepth();
        // Fields are matched one level below the current element. At the start of the document two
        // more levels are added, so a start at depth 0 matches fields at depth 3.
        int targetDepth = originalDepth + 1;
        if (context.isStartOfDocument())
            targetDepth += 2;

        List<Topic> topics = null;
        while (true) {
            XMLEvent xmlEvent = context.nextEvent();

            if (xmlEvent.isEndDocument()) {
                listTopicsResponse.topics(topics);
                return listTopicsResponse.build();
            }

            if (xmlEvent.isAttribute() || xmlEvent.isStartElement()) {

                if (context.testExpression("Topics", targetDepth)) {
                    // Each Topics element starts a new list, replacing any collected before. If no
                    // Topics element appears, the response's list stays null.
                    topics = new ArrayList<>();
                    continue;
                }
                if (context.testExpression("Topics/member", targetDepth)) {
                    topics.add(TopicUnmarshaller.getInstance().unmarshall(context));
                    continue;
                }

                if (context.testExpression("NextToken", targetDepth)) {
                    listTopicsResponse.nextToken(SimpleTypeStaxUnmarshallers.StringUnmarshaller.getInstance()
                            .unmarshall(context));
                    continue;
                }
            } else if (xmlEvent.isEndElement()) {
                if (context.getCurrentDepth() < originalDepth) {
                    listTopicsResponse.topics(topics);
                    return listTopicsResponse.build();
                }
            }
        }
    }

    private static final ListTopicsResponseUnmarshaller INSTANCE = new ListTopicsResponseUnmarshaller();

    public static ListTopicsResponseUnmarshaller getInstance() {
        return INSTANCE;
    }
}
