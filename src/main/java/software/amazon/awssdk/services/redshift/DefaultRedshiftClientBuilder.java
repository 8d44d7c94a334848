/*
 * Supplies the sync client to DefaultClientBuilder. buildClient wraps the builder's
 * syncClientConfiguration in a new DefaultRedshiftClient each time it is called.
 */
package software.amazon.awssdk.services.redshift;

import software.amazon.awssdk.annotations.SdkInternalApi;
import software.amazon.awssdk.core.client.builder.DefaultClientBuilder;

@SdkInternalApi
final class DefaultRedshiftClientBuilder extends DefaultClientBuilder<RedshiftClientBuilder, RedshiftClient>
        implements RedshiftClientBuilder {
    @Override
    protected RedshiftClient buildClient() {
        return new DefaultRedshiftClient(syncClientConfiguration());
    }
}
