// Replaces part of the core runtime: the fixed query part of a request URI template.
package software.amazon.awssdk.core.util;

import software.amazon.awssdk.core.Request;

public final class UriResourcePathUtils {
    private UriResourcePathUtils() {
    }

    /**
     * Adds each name[=value] after '?' as a request parameter (a name alone gets a null value) and
     * returns the path before '?'.
     */
    public static String addStaticQueryParametersToRequest(Request<?> request, String uriResourcePath) {
        int queryStart = uriResourcePath.indexOf('?');
        if (queryStart < 0) {
            return uriResourcePath;
        }
        for (String parameter : uriResourcePath.substring(queryStart + 1).split("&")) {
            if (parameter.isEmpty()) {
                continue;
            }
            int equals = parameter.indexOf('=');
            if (equals < 0) {
                request.addParameter(parameter, null);
            } else {
                request.addParameter(parameter.substring(0, equals), parameter.substring(equals + 1));
            }
        }
        return uriResourcePath.substring(0, queryStart);
    }
}
