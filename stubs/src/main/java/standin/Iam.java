// Stand-in service: IAM's user, inline policy, signing certificate and server certificate listings.
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * Serves the seed's "iam" member: {"users": [{"userName", "userId", "path", "arn", "createDate",
 * "policies": [names], "signingCertificates": [{"certificateId", "status"}]}], "serverCertificates":
 * [{"serverCertificateName", "serverCertificateId", "path", "arn"}]}. A path left out is "/".
 */
final class Iam implements QueryService {
    private final Map<String, JsonNode> users = new LinkedHashMap<>();
    private final List<JsonNode> serverCertificates = new ArrayList<>();
    private final int pageSize;

    Iam(JsonNode seed, int pageSize) {
        this.pageSize = pageSize;
        seed.path("users").forEach(user -> users.put(user.path("userName").asText(), user));
        seed.path("serverCertificates").forEach(serverCertificates::add);
    }

    @Override
    public String version() {
        return "2010-05-08";
    }

    @Override
    public String handle(String action, Map<String, String> params) throws StandInError {
        switch (action) {
        case "ListUsers":
            return list("Users", withPathPrefix(new ArrayList<>(users.values()), params), params, user -> member(
                    xml("Path", path(user)) + xml("UserName", text(user, "userName")) + xml("UserId", text(user, "userId"))
                            + xml("Arn", text(user, "arn")) + xml("CreateDate", text(user, "createDate"))));
        case "ListUserPolicies":
            return list("PolicyNames", items(user(params).path("policies")), params, name -> xml("member", name.asText()));
        case "ListSigningCertificates":
            // ListSigningCertificates requires UserName here, while IAM uses the user who signed
            // the request when UserName is left out.
            JsonNode user = user(params);
            String userName = text(user, "userName");
            // Each certificate gives only user name, id and status, while IAM also returns the
            // certificate body and upload date.
            return list("Certificates", items(user.path("signingCertificates")), params, certificate -> member(
                    xml("UserName", userName) + xml("CertificateId", text(certificate, "certificateId"))
                            + xml("Status", text(certificate, "status"))));
        case "ListServerCertificates":
            return list("ServerCertificateMetadataList", withPathPrefix(serverCertificates, params), params, certificate -> member(
                    xml("Path", path(certificate)) + xml("ServerCertificateName", text(certificate, "serverCertificateName"))
                            + xml("ServerCertificateId", text(certificate, "serverCertificateId"))
                            + xml("Arn", text(certificate, "arn"))));
        default:
            throw new StandInError(400, "InvalidAction", "Unknown action " + action);
        }
    }

    /** One page of items as a list element, then IsTruncated and, when truncated, the Marker of the next page. */
    private String list(String listName, List<JsonNode> items, Map<String, String> params,
            Function<JsonNode, String> writer) throws StandInError {
        Integer maxItems;
        try {
            maxItems = params.containsKey("MaxItems") ? Integer.valueOf(params.get("MaxItems")) : null;
        } catch (NumberFormatException e) {
            throw new StandInError(400, "ValidationError", "Invalid MaxItems: " + params.get("MaxItems"));
        }
        StandIn.Page<JsonNode> page = StandIn.page(items, params.get("Marker"), maxItems, pageSize);
        StringBuilder reply = new StringBuilder("<" + listName + ">");
        for (JsonNode item : page.items()) {
            reply.append(writer.apply(item));
        }
        return reply.append("</").append(listName).append(">").append(xml("IsTruncated", page.next() != null))
                .append(xml("Marker", page.next())).toString();
    }

    private JsonNode user(Map<String, String> params) throws StandInError {
        String userName = params.get("UserName");
        if (userName == null) {
            throw new StandInError(400, "ValidationError", "UserName is required");
        }
        JsonNode user = users.get(userName);
        if (user == null) {
            throw new StandInError(404, "NoSuchEntity", "The user with name " + userName + " cannot be found.");
        }
        return user;
    }

    private static List<JsonNode> withPathPrefix(List<JsonNode> items, Map<String, String> params) {
        String prefix = params.getOrDefault("PathPrefix", "/");
        List<JsonNode> matching = new ArrayList<>();
        for (JsonNode item : items) {
            if (path(item).startsWith(prefix)) {
                matching.add(item);
            }
        }
        return matching;
    }

    private static List<JsonNode> items(JsonNode array) {
        List<JsonNode> items = new ArrayList<>();
        array.forEach(items::add);
        return items;
    }

    private static String path(JsonNode item) {
        return item.path("path").asText("/");
    }

    private static String text(JsonNode item, String field) {
        return item.hasNonNull(field) ? item.get(field).asText() : null;
    }

    private static String member(String fields) {
        return "<member>" + fields + "</member>";
    }

    private static String xml(String name, Object value) {
        return StandIn.xml(name, value);
    }
}
