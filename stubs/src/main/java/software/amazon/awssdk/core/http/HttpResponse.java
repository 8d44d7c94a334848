// Replaces part of the core runtime: a reply as the handlers read it.
package software.amazon.awssdk.core.http;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

public class HttpResponse {
    private final int statusCode;
    private final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private final byte[] content;

    public HttpResponse(int statusCode, Map<String, String> headers, byte[] content) {
        this.statusCode = statusCode;
        this.headers.putAll(headers);
        this.content = content;
    }

    public int getStatusCode() {
        return statusCode;
    }

    /** Header names are matched without regard to case. */
    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getHeader(String name) {
        return headers.get(name);
    }

    public byte[] getContent() {
        return content;
    }

    public String getContentAsString() {
        return new String(content, StandardCharsets.UTF_8);
    }
}
