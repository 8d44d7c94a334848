/*
 * Async client builder: buildClient creates a DefaultSNSAsyncClient from the async configuration
 * assembled by the DefaultClientBuilder base.
 */
package software.amazon.awssdk.services.sns;

import software.amazon.awssdk.annotations.SdkInternalApi;
import software.amazon.awssdk.core.client.builder.DefaultClientBuilder;

@SdkInternalApi
final class DefaultSNSAsyncClientBuilder extends DefaultClientBuilder<SNSAsyncClientBuilder, SNSAsyncClient>
        implements SNSAsyncClientBuilder {
    @Override
    protected SNSAsyncClient buildClient() {
        return new DefaultSNSAsyncClient(asyncClientConfiguration());
    }
}
