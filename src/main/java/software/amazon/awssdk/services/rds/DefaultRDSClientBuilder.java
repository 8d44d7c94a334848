/*
 * Builds the synchronous RDS client: RDSClient.builder() creates this builder, and buildClient
 * passes the inherited syncClientConfiguration() to DefaultRDSClient.
 */
package software.amazon.awssdk.services.rds;

import software.amazon.awssdk.annotations.SdkInternalApi;
import software.amazon.awssdk.core.client.builder.DefaultClientBuilder;

@SdkInternalApi
final class DefaultRDSClientBuilder extends DefaultClientBuilder<RDSClientBuilder, RDSClient>
        implements RDSClientBuilder {
    @Override
    protected RDSClient buildClient() {
        return new DefaultRDSClient(syncClientConfiguration());
    }
}
