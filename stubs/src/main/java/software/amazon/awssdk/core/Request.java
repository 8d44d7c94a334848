// Replaces part of the core runtime: an HTTP request as the marshallers build it.
package software.amazon.awssdk.core;

import java.util.List;
import java.util.Map;

import software.amazon.awssdk.core.http.HttpMethodName;

public interface Request<T> {
    T getOriginalRequest();

    String getServiceName();

    HttpMethodName getHttpMethod();

    void setHttpMethod(HttpMethodName httpMethod);

    String getResourcePath();

    void setResourcePath(String resourcePath);

    /** Parameters keep their order; a name may repeat, and a null value means a name with no value. */
    Map<String, List<String>> getParameters();

    void addParameter(String name, String value);

    Map<String, String> getHeaders();

    void addHeader(String name, String value);

    byte[] getContent();

    void setContent(byte[] content);
}
