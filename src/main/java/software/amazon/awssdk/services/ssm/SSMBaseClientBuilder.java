package software.amazon.awssdk.services.ssm;

import software.amazon.awssdk.core.client.builder.ClientBuilder;

/**
 * Base builder interface for creating instances of {@link SSMClient} and {@link SSMAsyncClient}.
 */
public interface SSMBaseClientBuilder<B extends SSMBaseClientBuilder<B, C>, C> extends ClientBuilder<B, C> {
}
