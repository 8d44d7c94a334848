// Replaces part of the core runtime: builds the toString() text of model classes.
package software.amazon.awssdk.utils;

import java.util.StringJoiner;

/**
 * Builds "Name(Field=value, Other=value)"; null values are left out.
 */
public final class ToString {
    private final String className;
    private final StringJoiner fields = new StringJoiner(", ");

    private ToString(String className) {
        this.className = className;
    }

    public static ToString builder(String className) {
        return new ToString(className);
    }

    public ToString add(String fieldName, Object value) {
        if (value != null) {
            fields.add(fieldName + "=" + value);
        }
        return this;
    }

    public String build() {
        return className + "(" + fields + ")";
    }
}
