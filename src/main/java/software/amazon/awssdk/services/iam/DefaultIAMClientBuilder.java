/*
 * Builds the client returned by IAMClient.builder(). DefaultClientBuilder collects the settings,
 * and buildClient turns its sync configuration into a DefaultIAMClient.
 */
package software.amazon.awssdk.services.iam;

import software.amazon.awssdk.annotations.SdkInternalApi;
import software.amazon.awssdk.core.client.builder.DefaultClientBuilder;

@SdkInternalApi
final class DefaultIAMClientBuilder extends DefaultClientBuilder<IAMClientBuilder, IAMClient> implements IAMClientBuilder {
    @Override
    protected IAMClient buildClient() {
        return new DefaultIAMClient(syncClientConfiguration());
    }
}
