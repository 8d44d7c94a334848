// Replaces part of the core runtime: fills {labels} of a request URI.
package software.amazon.awssdk.core.runtime.transform;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import software.amazon.awssdk.core.exception.SdkClientException;

public final class PathMarshallers {
    /** Fills {name}; the value is URL-encoded whole, '/' included. */
    public static final PathMarshaller NON_GREEDY = (path, name, value) -> path.replace("{" + name + "}", encode(name, value, false));

    /** Fills {name+}; each '/' of the value stays a path separator. */
    public static final PathMarshaller GREEDY = (path, name, value) -> path.replace("{" + name + "+}", encode(name, value, true));

    private PathMarshallers() {
    }

    public interface PathMarshaller {
        String marshall(String uriResourcePath, String paramName, String value);
    }

    private static String encode(String name, String value, boolean keepSlashes) {
        if (value == null || value.isEmpty()) {
            throw new SdkClientException(name + " cannot be null or empty. It is a required path parameter.");
        }
        String encoded = URLEncoder.encode(value, StandardCharsets.UTF_8).replace("+", "%20").replace("*", "%2A")
                .replace("%7E", "~");
        return keepSlashes ? encoded.replace("%2F", "/") : encoded;
    }
}
