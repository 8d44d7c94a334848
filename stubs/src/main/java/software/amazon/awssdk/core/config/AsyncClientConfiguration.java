// Replaces part of the core runtime: the settings of an asynchronous client.
package software.amazon.awssdk.core.config;

import java.net.URI;

public class AsyncClientConfiguration extends ClientConfiguration {
    public AsyncClientConfiguration(URI endpoint) {
        super(endpoint);
    }
}
