// Replaces part of the core runtime: the settings a client is built with.
package software.amazon.awssdk.core.config;

import java.net.URI;

public abstract class ClientConfiguration {
    private final URI endpoint;

    protected ClientConfiguration(URI endpoint) {
        this.endpoint = endpoint;
    }

    /** Where every call of the client is sent. */
    public URI endpoint() {
        return endpoint;
    }
}
