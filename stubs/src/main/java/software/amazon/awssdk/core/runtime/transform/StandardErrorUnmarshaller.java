// Replaces part of the core runtime: reads an XML error reply into the exception class it is made for.
package software.amazon.awssdk.core.runtime.transform;

import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Node;

import software.amazon.awssdk.core.exception.SdkServiceException;

/**
 * Reads Error/Code and Error/Message, as both the Query format (ErrorResponse/Error) and the REST
 * format (a root Error) hold them.
 */
public class StandardErrorUnmarshaller implements Unmarshaller<SdkServiceException, Node> {
    private final Class<? extends SdkServiceException> exceptionClass;

    public StandardErrorUnmarshaller(Class<? extends SdkServiceException> exceptionClass) {
        this.exceptionClass = exceptionClass;
    }

    @Override
    public SdkServiceException unmarshall(Node in) throws Exception {
        SdkServiceException exception = exceptionClass.getConstructor(String.class).newInstance(parseElement("Message", in));
        // Only the code and message are read here; the SDK's unmarshaller also reads the error
        // type and request ID from the XML.
        exception.errorCode(parseErrorCode(in));
        return exception;
    }

    public String parseErrorCode(Node in) throws Exception {
        return parseElement("Code", in);
    }

    private static String parseElement(String name, Node in) throws Exception {
        Node node = (Node) XPathFactory.newInstance().newXPath().evaluate("//Error/" + name, in, XPathConstants.NODE);
        return node == null ? null : node.getTextContent();
    }
}
