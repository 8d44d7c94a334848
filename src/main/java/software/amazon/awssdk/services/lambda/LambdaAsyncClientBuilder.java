/*
 * Ties the generic async builder to LambdaAsyncClient, so build returns that client type.
 */
package software.amazon.awssdk.services.lambda;

import software.amazon.awssdk.core.client.builder.AsyncClientBuilder;

public interface LambdaAsyncClientBuilder extends AsyncClientBuilder<LambdaAsyncClientBuilder, LambdaAsyncClient> {
}
