// Replaces part of the core runtime: reads an XML reply with a StAX unmarshaller.
package software.amazon.awssdk.core.http;

import java.io.ByteArrayInputStream;

import javax.xml.stream.XMLInputFactory;

import software.amazon.awssdk.core.runtime.transform.StaxUnmarshallerContext;
import software.amazon.awssdk.core.runtime.transform.Unmarshaller;

/**
 * A reply with null content fails here, while the SDK's handler reads it as an empty document.
 */
public class StaxResponseHandler<T> implements HttpResponseHandler<T> {
    private final Unmarshaller<T, StaxUnmarshallerContext> unmarshaller;

    public StaxResponseHandler(Unmarshaller<T, StaxUnmarshallerContext> unmarshaller) {
        this.unmarshaller = unmarshaller;
    }

    @Override
    public T handle(HttpResponse response) throws Exception {
        return unmarshaller.unmarshall(new StaxUnmarshallerContext(
                XMLInputFactory.newInstance().createXMLEventReader(new ByteArrayInputStream(response.getContent())),
                response.getHeaders()));
    }
}
