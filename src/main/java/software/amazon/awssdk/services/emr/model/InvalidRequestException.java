/*
 * Message-only EMRException subtype, catchable apart from the other service exceptions.
 */
package software.amazon.awssdk.services.emr.model;

public class InvalidRequestException extends EMRException {
    private static final long serialVersionUID = 1L;

    public InvalidRequestException(String message) {
        super(message);
    }
}
