/*
 * Supplies the async client to the shared builder base: when the base builds, it passes its async
 * configuration, and this returns a DefaultLambdaAsyncClient.
 */
package software.amazon.awssdk.services.lambda;

import software.amazon.awssdk.annotations.SdkInternalApi;
import software.amazon.awssdk.core.client.builder.DefaultClientBuilder;

@SdkInternalApi
final class DefaultLambdaAsyncClientBuilder extends DefaultClientBuilder<LambdaAsyncClientBuilder, LambdaAsyncClient>
        implements LambdaAsyncClientBuilder {
    @Override
    protected LambdaAsyncClient buildClient() {
        return new DefaultLambdaAsyncClient(asyncClientConfiguration());
    }
}
