// Replaces part of the core runtime: the HTTP methods the clients use.
package software.amazon.awssdk.core.http;

public enum HttpMethodName {
    /**
     * The SDK's enum also has PATCH and OPTIONS, which this stub lacks.
     */
    GET, POST, PUT, DELETE, HEAD
}
