/*
 * Service error type for this client, carrying only a message; because it extends
 * SdkServiceException, callers that catch that type also catch it.
 */
package software.amazon.awssdk.services.redshift.model;

import software.amazon.awssdk.core.exception.SdkServiceException;

public class RedshiftException extends SdkServiceException {
    private static final long serialVersionUID = 1L;

    public RedshiftException(String message) {
        super(message);
    }
}
