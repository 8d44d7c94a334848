/*
 * EMRException subtype that adds nothing but forwards its message upward.
 */
package software.amazon.awssdk.services.emr.model;

public class InternalServerErrorException extends EMRException {
    private static final long serialVersionUID = 1L;

    public InternalServerErrorException(String message) {
        super(message);
    }
}
