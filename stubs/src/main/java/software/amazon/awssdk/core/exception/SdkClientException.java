// Replaces part of the core runtime: a failure on the client side (marshalling, connection, reading a reply).
package software.amazon.awssdk.core.exception;

public class SdkClientException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public SdkClientException(String message) {
        super(message);
    }

    public SdkClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
