// Replaces part of the core runtime: the plain implementation of Request.
package software.amazon.awssdk.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import software.amazon.awssdk.core.http.HttpMethodName;

/**
 * Header names match with their case here, since headers sit in an insertion-ordered map; the
 * SDK's DefaultRequest keeps them in a case-insensitive map and holds content as a stream.
 */
public class DefaultRequest<T> implements Request<T> {
    private final T originalRequest;
    private final String serviceName;
    private final Map<String, List<String>> parameters = new LinkedHashMap<>();
    private final Map<String, String> headers = new LinkedHashMap<>();
    private HttpMethodName httpMethod = HttpMethodName.POST;
    private String resourcePath;
    private byte[] content;

    public DefaultRequest(T originalRequest, String serviceName) {
        this.originalRequest = originalRequest;
        this.serviceName = serviceName;
    }

    @Override
    public T getOriginalRequest() {
        return originalRequest;
    }

    @Override
    public String getServiceName() {
        return serviceName;
    }

    @Override
    public HttpMethodName getHttpMethod() {
        return httpMethod;
    }

    @Override
    public void setHttpMethod(HttpMethodName httpMethod) {
        this.httpMethod = httpMethod;
    }

    @Override
    public String getResourcePath() {
        return resourcePath;
    }

    @Override
    public void setResourcePath(String resourcePath) {
        this.resourcePath = resourcePath;
    }

    @Override
    public Map<String, List<String>> getParameters() {
        return parameters;
    }

    @Override
    public void addParameter(String name, String value) {
        parameters.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    @Override
    public byte[] getContent() {
        return content;
    }

    @Override
    public void setContent(byte[] content) {
        this.content = content;
    }
}
