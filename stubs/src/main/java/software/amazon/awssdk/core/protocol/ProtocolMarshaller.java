// Replaces part of the core runtime: writes request fields by their bindings.
package software.amazon.awssdk.core.protocol;

public interface ProtocolMarshaller {
    <T> void marshall(T value, MarshallingInfo<T> marshallingInfo);
}
