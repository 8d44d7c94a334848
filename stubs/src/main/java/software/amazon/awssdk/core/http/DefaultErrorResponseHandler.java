// Replaces part of the core runtime: turns an XML error reply into the first exception an unmarshaller recognizes.
package software.amazon.awssdk.core.http;

import java.io.ByteArrayInputStream;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

import software.amazon.awssdk.core.exception.SdkServiceException;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;

/**
 * The unmarshallers are tried in order; each returns null for a code it does not know, so the
 * service's base exception comes last.
 */
public class DefaultErrorResponseHandler implements HttpResponseHandler<SdkServiceException> {
    private final List<Unmarshaller<SdkServiceException, Node>> unmarshallers;

    public DefaultErrorResponseHandler(List<Unmarshaller<SdkServiceException, Node>> unmarshallers) {
        this.unmarshallers = unmarshallers;
    }

    @Override
    public SdkServiceException handle(HttpResponse response) throws Exception {
        Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(response.getContent()));
        for (Unmarshaller<SdkServiceException, Node> unmarshaller : unmarshallers) {
            SdkServiceException exception = unmarshaller.unmarshall(document);
            if (exception != null) {
                // Unlike the SDK's handler, which also copies the reply's HTTP status onto the
                // exception it returns, this stub returns the exception just as the unmarshaller
                // built it, so statusCode() stays 0 unless the unmarshaller set it.
                return exception;
            }
        }
        // With no unmarshaller matching, the exception carries only the reply body as its message;
        // its error code stays null and its status code 0, as the reply's status is not copied
        // here either.
        return new SdkServiceException(response.getContentAsString());
    }
}
