/*
 * Builder hook that creates the async client from the async configuration assembled by the base
 * DefaultClientBuilder. Everything else is inherited.
 */
package software.amazon.awssdk.services.rds;

import software.amazon.awssdk.annotations.SdkInternalApi;
import software.amazon.awssdk.core.client.builder.DefaultClientBuilder;

@SdkInternalApi
final class DefaultRDSAsyncClientBuilder extends DefaultClientBuilder<RDSAsyncClientBuilder, RDSAsyncClient>
        implements RDSAsyncClientBuilder {
    @Override
    protected RDSAsyncClient buildClient() {
        return new DefaultRDSAsyncClient(asyncClientConfiguration());
    }
}
