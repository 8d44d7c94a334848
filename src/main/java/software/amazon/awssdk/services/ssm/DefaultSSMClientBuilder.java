/*
 * Completes the shared builder for SSM: buildClient gives the builder's synchronous configuration
 * to a new DefaultSSMClient each time.
 */
package software.amazon.awssdk.services.ssm;

import software.amazon.awssdk.annotations.SdkInternalApi;
import software.amazon.awssdk.core.client.builder.DefaultClientBuilder;

@SdkInternalApi
final class DefaultSSMClientBuilder extends DefaultClientBuilder<SSMClientBuilder, SSMClient> implements SSMClientBuilder {
    @Override
    protected SSMClient buildClient() {
        return new DefaultSSMClient(syncClientConfiguration());
    }
}
