/*
 * Plugs the synchronous client into the shared builder base, which calls buildClient with its
 * assembled sync configuration to create a DefaultLambdaClient.
 */
package software.amazon.awssdk.services.lambda;

import software.amazon.awssdk.annotations.SdkInternalApi;
import software.amazon.awssdk.core.client.builder.DefaultClientBuilder;

@SdkInternalApi
final class DefaultLambdaClientBuilder extends DefaultClientBuilder<LambdaClientBuilder, LambdaClient> implements LambdaClientBuilder {
    @Override
    protected LambdaClient buildClient() {
        return new DefaultLambdaClient(syncClientConfiguration());
    }
}
