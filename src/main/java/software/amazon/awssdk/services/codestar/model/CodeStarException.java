/*
 * Service exception for CodeStar that carries only a message, which it passes straight to
 * SdkServiceException.
 */
package software.amazon.awssdk.services.codestar.model;

import software.amazon.awssdk.core.exception.SdkServiceException;

public class CodeStarException extends SdkServiceException {
    private static final long serialVersionUID = 1L;

    public CodeStarException(String message) {
        super(message);
    }
}
