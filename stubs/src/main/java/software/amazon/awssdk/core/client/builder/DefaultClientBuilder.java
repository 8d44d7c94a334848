// Replaces part of the core runtime: the base of the service client builders.
package software.amazon.awssdk.core.client.builder;

import java.net.URI;

import software.amazon.awssdk.core.config.AsyncClientConfiguration;
import software.amazon.awssdk.core.config.SyncClientConfiguration;
import software.amazon.awssdk.utils.Validate;

/**
 * Keeps the settings; a service's builder makes its client from syncClientConfiguration() or
 * asyncClientConfiguration() in buildClient().
 */
public abstract class DefaultClientBuilder<B extends ClientBuilder<B, C>, C> implements ClientBuilder<B, C> {
    private URI endpoint;

    @Override
    @SuppressWarnings("unchecked")
    public B endpointOverride(URI endpointOverride) {
        this.endpoint = endpointOverride;
        return (B) this;
    }

    @Override
    public final C build() {
        Validate.paramNotNull(endpoint, "endpointOverride");
        return buildClient();
    }

    protected abstract C buildClient();

    protected SyncClientConfiguration syncClientConfiguration() {
        return new SyncClientConfiguration(endpoint);
    }

    protected AsyncClientConfiguration asyncClientConfiguration() {
        return new AsyncClientConfiguration(endpoint);
    }
}
