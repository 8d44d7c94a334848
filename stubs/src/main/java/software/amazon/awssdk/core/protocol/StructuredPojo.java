// Replaces part of the core runtime: a structure that writes its own fields into a request.
package software.amazon.awssdk.core.protocol;

public interface StructuredPojo {
    void marshall(ProtocolMarshaller protocolMarshaller);
}
