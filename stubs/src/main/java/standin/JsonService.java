// Stand-in services: a service that speaks JSON 1.1 (POST /, the operation in X-Amz-Target).
package standin;

import com.fasterxml.jackson.databind.JsonNode;

public interface JsonService {
    /** The part of X-Amz-Target before the '.'. */
    String targetPrefix();

    /** Returns the reply body. */
    JsonNode handle(String operation, JsonNode body) throws StandInError;
}
