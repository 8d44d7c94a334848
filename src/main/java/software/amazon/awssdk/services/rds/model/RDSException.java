/*
 * Service exception type for RDS; it carries only a message, passed straight to
 * SdkServiceException.
 */
package software.amazon.awssdk.services.rds.model;

import software.amazon.awssdk.core.exception.SdkServiceException;

public class RDSException extends SdkServiceException {
    private static final long serialVersionUID = 1L;

    public RDSException(String message) {
        super(message);
    }
}
