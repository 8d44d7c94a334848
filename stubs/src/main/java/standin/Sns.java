// Stand-in service: SNS's topic and subscription listings.
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * Serves the seed's "sns" member: {"topics": [topic ARNs], "subscriptions": [{"subscriptionArn", "topicArn",
 * "protocol", "endpoint"}]}. Pages hold pageSize items; NextToken carries the position.
 */
final class Sns implements QueryService {
    private final List<JsonNode> topics = new ArrayList<>();
    private final List<JsonNode> subscriptions = new ArrayList<>();
    private final int pageSize;

    Sns(JsonNode seed, int pageSize) {
        this.pageSize = pageSize;
        seed.path("topics").forEach(topics::add);
        seed.path("subscriptions").forEach(subscriptions::add);
    }

    @Override
    public String version() {
        return "2010-03-31";
    }

    @Override
    public String handle(String action, Map<String, String> params) throws StandInError {
        switch (action) {
        case "ListTopics":
            return list("Topics", topics, params, topic -> xml("TopicArn", topic.asText()));
        case "ListSubscriptions":
            // Subscriptions carry no Owner element, which SNS includes.
            return list("Subscriptions", subscriptions, params,
                    subscription -> xml("SubscriptionArn", text(subscription, "subscriptionArn"))
                            + xml("TopicArn", text(subscription, "topicArn"))
                            + xml("Protocol", text(subscription, "protocol"))
                            + xml("Endpoint", text(subscription, "endpoint")));
        default:
            throw new StandInError(400, "InvalidAction", "Unknown action " + action);
        }
    }

    private interface Writer {
        String write(JsonNode item);
    }

    /** One page of items as members of a list element, then the NextToken of the next page. */
    private String list(String listName, List<JsonNode> items, Map<String, String> params, Writer writer)
            throws StandInError {
        // SNS itself returns up to 100 topics or subscriptions per call, not pageSize.
        StandIn.Page<JsonNode> page = StandIn.page(items, params.get("NextToken"), null, pageSize);
        StringBuilder reply = new StringBuilder("<" + listName + ">");
        for (JsonNode item : page.items()) {
            reply.append("<member>").append(writer.write(item)).append("</member>");
        }
        return reply.append("</").append(listName).append(">").append(xml("NextToken", page.next())).toString();
    }

    private static String text(JsonNode item, String field) {
        return item.hasNonNull(field) ? item.get(field).asText() : null;
    }

    private static String xml(String name, Object value) {
        return StandIn.xml(name, value);
    }
}
