// Replaces part of the core runtime: simple values written as request parameter text.
package software.amazon.awssdk.core.util;

public final class StringUtils {
    private StringUtils() {
    }

    public static String fromString(String value) {
        return value;
    }
}
