/*
 * Maps an error node to a MalformedCertificateException only when its error code reads
 * "MalformedCertificate", returning null for any other code.
 */
package software.amazon.awssdk.services.iam.transform;

import org.w3c.dom.Node;

import software.amazon.awssdk.core.exception.SdkServiceException;
import software.amazon.awssdk.core.runtime.transform.StandardErrorUnmarshaller;
import software.amazon.awssdk.services.iam.model.MalformedCertificateException;

public class MalformedCertificateExceptionUnmarshaller extends StandardErrorUnmarshaller {
    public MalformedCertificateExceptionUnmarshaller() {
        // Configures the base unmarshaller with the exception class that it produces for a
        // matching node.
        super(MalformedCertificateException.class);
    }

    @Override
    public SdkServiceException unmarshall(Node node) throws Exception {
        // Bail out if this isn't the right error code that this
        // marshaller understands

        String errorCode = parseErrorCode(node);
        // Both a missing code and a different code give null, so no exception is built for them.
        if (errorCode == null || !errorCode.equals("MalformedCertificate")) {
            return null;
        }

        // The base StandardErrorUnmarshaller builds the exception from the same node.
        SdkServiceException e = super.unmarshall(node);

        return e;
    }
}
