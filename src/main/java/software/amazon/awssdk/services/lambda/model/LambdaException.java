/*
 * Base type for Lambda service errors; the protocol factory is configured with this class for
 * error replies.
 */
package software.amazon.awssdk.services.lambda.model;

import software.amazon.awssdk.core.exception.SdkServiceException;

public class LambdaException extends SdkServiceException {
    private static final long serialVersionUID = 1L;

    public LambdaException(String message) {
        super(message);
    }
}
