// Replaces part of the core runtime: the settings of a synchronous client.
package software.amazon.awssdk.core.config;

import java.net.URI;

public class SyncClientConfiguration extends ClientConfiguration {
    public SyncClientConfiguration(URI endpoint) {
        super(endpoint);
    }
}
