/*
 * Builds the client returned by IAMAsyncClient.builder(). The generic DefaultClientBuilder gathers
 * the settings, and this class only turns the resulting async configuration into a
 * DefaultIAMAsyncClient.
 */
package software.amazon.awssdk.services.iam;

import software.amazon.awssdk.annotations.SdkInternalApi;
import software.amazon.awssdk.core.client.builder.DefaultClientBuilder;

@SdkInternalApi
final class DefaultIAMAsyncClientBuilder extends DefaultClientBuilder<IAMAsyncClientBuilder, IAMAsyncClient>
        implements IAMAsyncClientBuilder {
    @Override
    protected IAMAsyncClient buildClient() {
        return new DefaultIAMAsyncClient(asyncClientConfiguration());
    }
}
