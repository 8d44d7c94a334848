// Replaces part of the core runtime: reads one object out of a context (XML events, a JSON tree, a DOM node).
package software.amazon.awssdk.core.runtime.transform;

public interface Unmarshaller<T, C> {
    T unmarshall(C context) throws Exception;
}
