// Replaces part of the core runtime: the wire protocols of the JSON services.
package software.amazon.awssdk.core.protocol;

public enum Protocol {
    /** JSON body posted to /, the operation named in X-Amz-Target. */
    AWS_JSON,
    /** Method and URI per operation, fields in path, query, headers and a JSON body. */
    REST_JSON
}
