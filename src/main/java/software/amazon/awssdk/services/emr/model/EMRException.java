/*
 * Common exception type for this service's errors; its only constructor passes the message up to
 * SdkServiceException.
 */
package software.amazon.awssdk.services.emr.model;

import software.amazon.awssdk.core.exception.SdkServiceException;

public class EMRException extends SdkServiceException {
    private static final long serialVersionUID = 1L;

    public EMRException(String message) {
        super(message);
    }
}
