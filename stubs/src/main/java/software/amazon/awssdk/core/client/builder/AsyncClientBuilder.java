// Replaces part of the core runtime: a builder of an asynchronous client.
package software.amazon.awssdk.core.client.builder;

public interface AsyncClientBuilder<B extends ClientBuilder<B, C>, C> extends ClientBuilder<B, C> {
}
