/*
 * Message-only EMRException subtype, distinct from InternalServerErrorException when catching.
 */
package software.amazon.awssdk.services.emr.model;

public class InternalServerException extends EMRException {
    private static final long serialVersionUID = 1L;

    public InternalServerException(String message) {
        super(message);
    }
}
