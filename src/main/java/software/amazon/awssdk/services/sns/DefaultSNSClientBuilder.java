/*
 * Sync client builder: buildClient creates a DefaultSNSClient from the sync configuration
 * assembled by the DefaultClientBuilder base.
 */
package software.amazon.awssdk.services.sns;

import software.amazon.awssdk.annotations.SdkInternalApi;
import software.amazon.awssdk.core.client.builder.DefaultClientBuilder;

@SdkInternalApi
final class DefaultSNSClientBuilder extends DefaultClientBuilder<SNSClientBuilder, SNSClient>
        implements SNSClientBuilder {
    @Override
    protected SNSClient buildClient() {
        return new DefaultSNSClient(syncClientConfiguration());
    }
}
