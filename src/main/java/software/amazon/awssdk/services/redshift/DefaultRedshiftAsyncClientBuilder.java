/*
 * Supplies the async client to DefaultClientBuilder. buildClient hands the builder's
 * asyncClientConfiguration to a new DefaultRedshiftAsyncClient, so every build returns a new
 * client.
 */
package software.amazon.awssdk.services.redshift;

import software.amazon.awssdk.annotations.SdkInternalApi;
import software.amazon.awssdk.core.client.builder.DefaultClientBuilder;

@SdkInternalApi
final class DefaultRedshiftAsyncClientBuilder extends DefaultClientBuilder<RedshiftAsyncClientBuilder, RedshiftAsyncClient>
        implements RedshiftAsyncClientBuilder {
    @Override
    protected RedshiftAsyncClient buildClient() {
        return new DefaultRedshiftAsyncClient(asyncClientConfiguration());
    }
}
