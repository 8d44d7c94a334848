// Stand-in services: one loopback HTTP server that plays the remote services for the clients.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Keeps every service's state in memory, loaded from a JSON seed file with one member per service
 * ("iam", "rds", ...). A call is routed by its X-Amz-Target header (JSON 1.1), its Version
 * parameter (Query) or its path (REST). Lists are paged by the marker or token the client sends,
 * pageSize items a page unless the call asks for fewer.
 */
public final class StandIn implements AutoCloseable {
    static final ObjectMapper MAPPER = new ObjectMapper();

    private final HttpServer server;
    private final List<QueryService> queryServices = new ArrayList<>();
    private final List<JsonService> jsonServices = new ArrayList<>();
    private final List<RestService> restServices = new ArrayList<>();

    private StandIn(int port, JsonNode seed, int pageSize) throws IOException {
        // Each service registers here with its part of the seed.
        jsonServices.add(new Emr(seed.path("emr"), pageSize));
        queryServices.add(new Iam(seed.path("iam"), pageSize));
        queryServices.add(new Rds(seed.path("rds"), pageSize));
        queryServices.add(new Sns(seed.path("sns"), pageSize));
        restServices.add(new Lambda(seed.path("lambda"), pageSize));
        queryServices.add(new Redshift(seed.path("redshift"), pageSize));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    public static StandIn start(int port, JsonNode seed, int pageSize) throws IOException {
        return new StandIn(port, seed, pageSize);
    }

    public static StandIn start(int port, Path seedFile, int pageSize) throws IOException {
        return start(port, MAPPER.readTree(seedFile.toFile()), pageSize);
    }

    /** Arguments: port (0 picks a free one), seed file, and optionally the page size (default 2). */
    public static void main(String[] args) throws IOException {
        StandIn standIn = start(Integer.parseInt(args[0]), Path.of(args[1]), args.length > 2 ? Integer.parseInt(args[2]) : 2);
        System.out.println("Stand-in services listening on " + standIn.endpoint());
    }

    public URI endpoint() {
        return URI.create("http://127.0.0.1:" + server.getAddress().getPort());
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        String target = exchange.getRequestHeaders().getFirst("X-Amz-Target");
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        try {
            if (target != null) {
                serveJson(exchange, target, body);
            } else if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
                serveQuery(exchange, decode(new String(body, StandardCharsets.UTF_8)));
            } else {
                serveRest(exchange, body);
            }
        } catch (RuntimeException e) {
            // Unexpected failures come back as a plain-text 500 whatever the protocol, whereas AWS
            // services answer in the caller's error format (XML for Query, JSON for the others).
            reply(exchange, 500, "text/plain", String.valueOf(e));
        }
    }

    private void serveQuery(HttpExchange exchange, Map<String, List<String>> form) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        form.forEach((name, values) -> params.put(name, values.get(0)));
        String action = params.get("Action");
        for (QueryService service : queryServices) {
            if (service.version().equals(params.get("Version"))) {
                try {
                    // The result is wrapped without the xmlns namespace attribute that AWS puts on
                    // the root element of Query responses.
                    reply(exchange, 200, "text/xml", "<" + action + "Response><" + action + "Result>"
                            + service.handle(action, params) + "</" + action + "Result><ResponseMetadata><RequestId>"
                            + UUID.randomUUID() + "</RequestId></ResponseMetadata></" + action + "Response>");
                } catch (StandInError e) {
                    // Type is always Sender here, even for a 5xx status; AWS Query services report
                    // server-side faults as Receiver.
                    reply(exchange, e.status(), "text/xml", "<ErrorResponse><Error><Type>Sender</Type>" + xml("Code", e.code())
                            + xml("Message", e.getMessage()) + "</Error><RequestId>" + UUID.randomUUID()
                            + "</RequestId></ErrorResponse>");
                }
                return;
            }
        }
        reply(exchange, 400, "text/xml", "<ErrorResponse><Error><Type>Sender</Type><Code>InvalidAction</Code></Error></ErrorResponse>");
    }

    private void serveJson(HttpExchange exchange, String target, byte[] body) throws IOException {
        String contentType = "application/x-amz-json-1.1";
        for (JsonService service : jsonServices) {
            if (target.startsWith(service.targetPrefix() + ".")) {
                try {
                    JsonNode request = body.length == 0 ? MAPPER.createObjectNode() : MAPPER.readTree(body);
                    reply(exchange, 200, contentType,
                            service.handle(target.substring(service.targetPrefix().length() + 1), request).toString());
                } catch (StandInError e) {
                    reply(exchange, e.status(), contentType, MAPPER.createObjectNode().put("__type", e.code())
                            .put("message", e.getMessage()).toString());
                }
                return;
            }
        }
        reply(exchange, 400, contentType, "{\"__type\":\"UnknownOperationException\"}");
    }

    private void serveRest(HttpExchange exchange, byte[] body) throws IOException {
        String path = exchange.getRequestURI().getPath();
        for (RestService service : restServices) {
            if (path.startsWith(service.pathPrefix())) {
                try {
                    JsonNode request = body.length == 0 ? MAPPER.createObjectNode() : MAPPER.readTree(body);
                    reply(exchange, 200, "application/json", service.handle(exchange.getRequestMethod(), path,
                            decode(exchange.getRequestURI().getRawQuery()), request).toString());
                } catch (StandInError e) {
                    exchange.getResponseHeaders().add("x-amzn-ErrorType", e.code());
                    reply(exchange, e.status(), "application/json",
                            MAPPER.createObjectNode().put("message", e.getMessage()).toString());
                }
                return;
            }
        }
        reply(exchange, 404, "application/json", "{\"message\":\"Unknown path\"}");
    }

    private static void reply(HttpExchange exchange, int status, String contentType, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private static Map<String, List<String>> decode(String form) {
        Map<String, List<String>> values = new LinkedHashMap<>();
        if (form != null && !form.isEmpty()) {
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                values.computeIfAbsent(name, k -> new ArrayList<>())
                        .add(eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    /** An element with its text escaped; nothing for a null value. */
    public static String xml(String name, Object value) {
        if (value == null) {
            return "";
        }
        String text = value.toString().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        return "<" + name + ">" + text + "</" + name + ">";
    }

    /**
     * One page of items: from the index the marker holds (the first when it is null), at most
     * maxItems or pageSize of them. next is the marker of the page after, null on the last page.
     */
    public static <T> Page<T> page(List<T> items, String marker, Integer maxItems, int pageSize) throws StandInError {
        int from;
        try {
            // Markers here are plain decimal list indices that a client could build itself; AWS
            // hands back opaque tokens that are not meant to be parsed.
            from = marker == null || marker.isEmpty() ? 0 : Integer.parseInt(marker);
        } catch (NumberFormatException e) {
            throw new StandInError(400, "InvalidParameterValue", "Invalid marker: " + marker);
        }
        // Without maxItems a page holds pageSize items (2 when main gets no third argument); IAM
        // and RDS default to 100 items or records a page.
        int to = Math.min(items.size(), from + (maxItems != null && maxItems > 0 ? maxItems : pageSize));
        return new Page<>(items.subList(Math.min(from, to), to), to < items.size() ? String.valueOf(to) : null);
    }

    public record Page<T>(List<T> items, String next) {
    }
}
