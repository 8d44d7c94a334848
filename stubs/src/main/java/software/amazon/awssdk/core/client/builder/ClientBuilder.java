// Replaces part of the core runtime: what every client builder offers.
package software.amazon.awssdk.core.client.builder;

import java.net.URI;

public interface ClientBuilder<B extends ClientBuilder<B, C>, C> {
    /** The address every call is sent to; a client has no endpoint table, so this is required. */
    B endpointOverride(URI endpointOverride);

    C build();
}
