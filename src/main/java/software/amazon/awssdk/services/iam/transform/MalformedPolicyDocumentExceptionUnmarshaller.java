/*
 * Maps an error node to a MalformedPolicyDocumentException only when its error code reads
 * "MalformedPolicyDocument"; any other code yields null.
 */
package software.amazon.awssdk.services.iam.transform;

import org.w3c.dom.Node;

import software.amazon.awssdk.core.exception.SdkServiceException;
import software.amazon.awssdk.core.runtime.transform.StandardErrorUnmarshaller;
import software.amazon.awssdk.services.iam.model.MalformedPolicyDocumentException;

public class MalformedPolicyDocumentExceptionUnmarshaller extends StandardErrorUnmarshaller {
    public MalformedPolicyDocumentExceptionUnmarshaller() {
        // Passes the exception class to the base unmarshaller, which uses it when building the
        // result.
        super(MalformedPolicyDocumentException.class);
    }

    @Override
    public SdkServiceException unmarshall(Node node) throws Exception {
        // Bail out if this isn't the right error code that this
        // marshaller understands

        String errorCode = parseErrorCode(node);
        // A null code is checked first, so the equals call is never made on null.
        if (errorCode == null || !errorCode.equals("MalformedPolicyDocument")) {
            return null;
        }

        // For a matching code, the base class reads the node into the exception instance.
        SdkServiceException e = super.unmarshall(node);

        return e;
    }
}
