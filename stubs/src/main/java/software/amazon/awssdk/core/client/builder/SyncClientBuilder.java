// Replaces part of the core runtime: a builder of a synchronous client.
package software.amazon.awssdk.core.client.builder;

public interface SyncClientBuilder<B extends ClientBuilder<B, C>, C> extends ClientBuilder<B, C> {
}
