/*
 * Service error type for SNS; its only constructor passes a message through to
 * SdkServiceException.
 */
package software.amazon.awssdk.services.sns.model;

import software.amazon.awssdk.core.exception.SdkServiceException;

public class SNSException extends SdkServiceException {
    private static final long serialVersionUID = 1L;

    public SNSException(String message) {
        super(message);
    }
}
