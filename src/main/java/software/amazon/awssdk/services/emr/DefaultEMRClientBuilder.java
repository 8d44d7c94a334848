/*
 * Concrete builder behind EMRClient.builder(): buildClient() takes the synchronous client
 * configuration from DefaultClientBuilder and wraps it in a DefaultEMRClient.
 */
package software.amazon.awssdk.services.emr;

import software.amazon.awssdk.annotations.SdkInternalApi;
import software.amazon.awssdk.core.client.builder.DefaultClientBuilder;

@SdkInternalApi
final class DefaultEMRClientBuilder extends DefaultClientBuilder<EMRClientBuilder, EMRClient> implements EMRClientBuilder {
    @Override
    protected EMRClient buildClient() {
        return new DefaultEMRClient(syncClientConfiguration());
    }
}
