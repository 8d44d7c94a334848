// Replaces part of the core runtime: an error reply from a service.
package software.amazon.awssdk.core.exception;

/**
 * Carries the service's message, its error code and the HTTP status of the reply.
 */
public class SdkServiceException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    private String errorCode;
    private int statusCode;

    public SdkServiceException(String message) {
        super(message);
    }

    public String errorCode() {
        return errorCode;
    }

    public void errorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public int statusCode() {
        return statusCode;
    }

    public void statusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
