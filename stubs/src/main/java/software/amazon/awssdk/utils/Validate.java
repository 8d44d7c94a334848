// Replaces part of the core runtime: argument checks.
package software.amazon.awssdk.utils;

public final class Validate {
    private Validate() {
    }

    public static <T> T paramNotNull(T object, String paramName) {
        if (object == null) {
            throw new NullPointerException(paramName + " must not be null.");
        }
        return object;
    }
}
