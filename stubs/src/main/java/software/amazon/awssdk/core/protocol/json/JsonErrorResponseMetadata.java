// Replaces part of the core runtime: settings of the JSON error handler; the defaults are all the clients use.
package software.amazon.awssdk.core.protocol.json;

public class JsonErrorResponseMetadata {
}
