/*
 * An IAMException subtype built only from a message string, so a caller can catch this case apart
 * from other IAM errors.
 */
package software.amazon.awssdk.services.iam.model;

/**
 * The error with code MalformedCertificate.
 */
public class MalformedCertificateException extends IAMException {
    private static final long serialVersionUID = 1L;

    public MalformedCertificateException(String message) {
        super(message);
    }
}
