/*
 * Plugs the SSM async client into the shared builder machinery: buildClient hands the builder's
 * asynchronous configuration to a new DefaultSSMAsyncClient on each call.
 */
package software.amazon.awssdk.services.ssm;

import software.amazon.awssdk.annotations.SdkInternalApi;
import software.amazon.awssdk.core.client.builder.DefaultClientBuilder;

@SdkInternalApi
final class DefaultSSMAsyncClientBuilder extends DefaultClientBuilder<SSMAsyncClientBuilder, SSMAsyncClient>
        implements SSMAsyncClientBuilder {
    @Override
    protected SSMAsyncClient buildClient() {
        return new DefaultSSMAsyncClient(asyncClientConfiguration());
    }
}
