// Replaces part of the core runtime: a protocol marshaller that yields the HTTP request.
package software.amazon.awssdk.core.protocol;

import software.amazon.awssdk.core.Request;

public interface ProtocolRequestMarshaller<T> extends ProtocolMarshaller {
    void startMarshalling();

    Request<T> finishMarshalling();
}
