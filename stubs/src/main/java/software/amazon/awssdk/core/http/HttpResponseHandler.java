// Replaces part of the core runtime: turns a reply into a response object or an exception.
package software.amazon.awssdk.core.http;

public interface HttpResponseHandler<T> {
    T handle(HttpResponse response) throws Exception;
}
