// Replaces part of the core runtime: where a request field is written.
package software.amazon.awssdk.core.protocol;

public enum MarshallLocation {
    /** A {label} of the request URI. */
    PATH,
    QUERY_PARAM,
    HEADER,
    /** A member of the JSON body. */
    PAYLOAD
}
