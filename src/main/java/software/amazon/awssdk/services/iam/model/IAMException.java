/*
 * IAM-specific service exception that carries only a message, passed unchanged to
 * SdkServiceException.
 */
package software.amazon.awssdk.services.iam.model;

import software.amazon.awssdk.core.exception.SdkServiceException;

public class IAMException extends SdkServiceException {
    private static final long serialVersionUID = 1L;

    public IAMException(String message) {
        super(message);
    }
}
