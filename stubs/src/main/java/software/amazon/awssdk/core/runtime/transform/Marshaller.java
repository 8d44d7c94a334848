// Replaces part of the core runtime: writes one object into another form, such as a request into an HTTP request.
package software.amazon.awssdk.core.runtime.transform;

public interface Marshaller<R, T> {
    R marshall(T in);
}
