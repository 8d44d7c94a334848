// Replaces part of the core runtime: sends a marshalled request over HTTP and hands the reply to a handler.
package software.amazon.awssdk.core.client;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

import software.amazon.awssdk.core.Request;
import software.amazon.awssdk.core.config.SyncClientConfiguration;
import software.amazon.awssdk.core.exception.SdkClientException;
import software.amazon.awssdk.core.exception.SdkServiceException;
import software.amazon.awssdk.core.http.HttpMethodName;
import software.amazon.awssdk.core.http.HttpResponse;
import software.amazon.awssdk.core.http.HttpResponseHandler;
import software.amazon.awssdk.core.runtime.transform.Marshaller;

public class SdkClientHandler implements ClientHandler {
    private final SyncClientConfiguration clientConfiguration;

    /**
     * @param serviceAdvancedConfiguration service-specific settings; no service here has any
     */
    public SdkClientHandler(SyncClientConfiguration clientConfiguration, Object serviceAdvancedConfiguration) {
        this.clientConfiguration = clientConfiguration;
    }

    /**
     * Marshals the input, sends it to the configured endpoint and returns what the response handler
     * reads from a 2xx reply; any other reply is thrown as the exception the error handler makes.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <O> O execute(ClientExecutionParams params) {
        Request<?> request = (Request<?>) ((Marshaller) params.getMarshaller()).marshall(params.getInput());
        // The request is sent once, unsigned and with no retries, unlike the SDK's handler, which
        // signs each request and retries failed ones.
        HttpResponse response = send(request);
        try {
            if (response.getStatusCode() / 100 == 2) {
                return (O) params.getResponseHandler().handle(response);
            }
            SdkServiceException exception = params.getErrorResponseHandler().handle(response);
            exception.statusCode(response.getStatusCode());
            throw exception;
        } catch (SdkServiceException | SdkClientException e) {
            throw e;
        } catch (Exception e) {
            throw new SdkClientException("Unable to read the reply: " + e.getMessage(), e);
        }
    }

    private HttpResponse send(Request<?> request) {
        String query = encode(request.getParameters());
        byte[] content = request.getContent();
        String contentType = request.getHeaders().get("Content-Type");
        // The Query protocol sends its parameters as a form body.
        if (content == null && request.getHttpMethod() == HttpMethodName.POST && !query.isEmpty()) {
            content = query.getBytes(StandardCharsets.UTF_8);
            contentType = "application/x-www-form-urlencoded; charset=utf-8";
            query = "";
        }
        String path = request.getResourcePath() == null || request.getResourcePath().isEmpty() ? "/" : request.getResourcePath();
        URI endpoint = clientConfiguration.endpoint();
        String base = endpoint.toString().replaceAll("/+$", "");
        try {
            HttpURLConnection connection = (HttpURLConnection) URI.create(base + (path.startsWith("/") ? path : "/" + path)
                    + (query.isEmpty() ? "" : "?" + query)).toURL().openConnection();
            connection.setRequestMethod(request.getHttpMethod().name());
            request.getHeaders().forEach(connection::setRequestProperty);
            if (contentType != null) {
                connection.setRequestProperty("Content-Type", contentType);
            }
            if (content != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(content);
                }
            }
            int status = connection.getResponseCode();
            Map<String, String> headers = new LinkedHashMap<>();
            connection.getHeaderFields().forEach((name, values) -> {
                if (name != null && !values.isEmpty()) {
                    headers.put(name, values.get(0));
                }
            });
            InputStream body = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            return new HttpResponse(status, headers, body == null ? new byte[0] : readAll(body));
        } catch (IOException e) {
            throw new SdkClientException("Unable to execute HTTP request: " + e.getMessage(), e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in; ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            input.transferTo(out);
            return out.toByteArray();
        }
    }

    private static String encode(Map<String, List<String>> parameters) {
        StringJoiner joiner = new StringJoiner("&");
        parameters.forEach((name, values) -> values.forEach(value -> joiner.add(urlEncode(name)
                + (value == null ? "" : "=" + urlEncode(value)))));
        return joiner.toString();
    }

    private static String urlEncode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8).replace("+", "%20");
    }

    @Override
    public void close() {
        // Each call opens its own connection, so nothing is held between calls.
    }
}
