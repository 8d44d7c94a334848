/*
 * An IAMException subtype that carries only the message passed in, so a caller can catch this case
 * on its own.
 */
package software.amazon.awssdk.services.iam.model;

/**
 * The error with code MalformedPolicyDocument.
 */
public class MalformedPolicyDocumentException extends IAMException {
    private static final long serialVersionUID = 1L;

    public MalformedPolicyDocumentException(String message) {
        super(message);
    }
}
