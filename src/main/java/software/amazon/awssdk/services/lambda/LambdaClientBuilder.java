/*
 * Ties the generic sync builder to LambdaClient, so build returns that type.
 */
package software.amazon.awssdk.services.lambda;

import software.amazon.awssdk.core.client.builder.SyncClientBuilder;

public interface LambdaClientBuilder extends SyncClientBuilder<LambdaClientBuilder, LambdaClient> {
}
