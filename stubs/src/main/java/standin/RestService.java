// Stand-in services: a service that speaks REST-JSON (method and path per operation).
package standin;

import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.databind.JsonNode;

public interface RestService {
    /** Requests whose path starts with this go to this service. */
    String pathPrefix();

    /** Returns the reply body. */
    JsonNode handle(String method, String path, Map<String, List<String>> query, JsonNode body) throws StandInError;
}
